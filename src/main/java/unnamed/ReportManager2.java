package unnamed;

/** Second step of CmGameSdk init: SDK logging goes through GameLogger from now on. */
public class ReportManager2 {
    public static void install() {
        GameLogger.install();
    }
}
