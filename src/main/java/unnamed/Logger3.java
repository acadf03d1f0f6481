/*
 * Static logging calls that each fetch the Logger2 instance and forward to it. Several names share
 * a level: d, debug, logDebug and log all log at debug; i and info log at info; w and warn log at
 * warn; e, error, errorWithCause and logError log at error. Messages pass through String.valueOf,
 * so any object works and null becomes "null".
 */
package unnamed;

/** Static SDK log calls, forwarded to the installed Logger2 (silent until GameLogger.install). */
public class Logger3 {
    public static boolean enabled = true;

    /**
     * Fetched on every call rather than cached, so a logger installed later takes effect at once.
     */
    private static Logger2 l() {
        return Logger2.getInstance();
    }

    public static void d(String tag, Object msg) {
        l().debug(tag, String.valueOf(msg));
    }

    public static void debug(String tag, Object msg) {
        l().debug(tag, String.valueOf(msg));
    }

    public static void logDebug(String tag, Object msg) {
        l().debug(tag, String.valueOf(msg));
    }

    public static void log(String tag, Object msg) {
        l().debug(tag, String.valueOf(msg));
    }

    public static void verbose(String tag, Object msg) {
        l().verbose(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        l().info(tag, String.valueOf(msg));
    }

    public static void info(String tag, Object msg) {
        l().info(tag, String.valueOf(msg));
    }

    /**
     * Variants without a tag log under "gamesdk".
     */
    public static void info(Object msg) {
        l().info("gamesdk", String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        l().warn(tag, String.valueOf(msg));
    }

    public static void warn(String tag, Object msg) {
        l().warn(tag, String.valueOf(msg));
    }

    public static void warn(String tag, Object msg, Throwable t) {
        l().warn(tag, String.valueOf(msg), t);
    }

    public static void e(String tag, Object msg) {
        // Error calls without a throwable pass null as the cause.
        l().error(tag, String.valueOf(msg), null);
    }

    public static void error(Object msg) {
        l().error("gamesdk", String.valueOf(msg), null);
    }

    public static void error(String tag, Object msg) {
        l().error(tag, String.valueOf(msg), null);
    }

    public static void error(String tag, Object msg, Throwable t) {
        l().error(tag, String.valueOf(msg), t);
    }

    public static void errorWithCause(String tag, Object msg, Throwable t) {
        l().error(tag, String.valueOf(msg), t);
    }

    public static void logError(String tag, Object msg, Throwable t) {
        l().error(tag, String.valueOf(msg), t);
    }

    public static void logError(String tag, Object msg) {
        l().error(tag, String.valueOf(msg), null);
    }
}
