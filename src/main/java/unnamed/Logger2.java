/*
 * Process-wide logger whose default instance discards every message. setInstance swaps in another
 * implementation and ignores null, keeping the previous logger.
 */
package unnamed;

public class Logger2 {
    public static Logger2 instance = new Logger2();

    public static void setInstance(Logger2 impl) {
        if (impl != null) {
            instance = impl;
        }
    }

    /**
     * Empty here; a subclass overrides these methods to actually log.
     */
    public void info(String tag, String msg) {
    }

    public void debug(String tag, String msg) {
    }

    public void verbose(String tag, String msg) {
    }

    public void warn(String tag, String msg) {
    }

    public void warn(String tag, String msg, Throwable throwable) {
    }

    public void error(String tag, String msg, Throwable throwable) {
    }

    public Logger2() {
    }

    public static Logger2 getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        throw new RuntimeException();
    }
}
