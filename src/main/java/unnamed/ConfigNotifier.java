package unnamed;

/** Counts cloud-config updates so readers can tell a config changed. */
public class ConfigNotifier {
    public static volatile int version;

    public static void notifyChanged() {
        version++;
        Logger3.info("gamesdk_cloudcfg", "config changed, version " + version);
    }
}
