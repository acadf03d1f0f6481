/*
 * Keeps one shared instance and the hook that sends uncaught exceptions to a listener.
 */
package unnamed;

import com.bytedance.tea.crash.c;

/** process hands a crash on unchanged to be reported; install puts a CrashListener in front of the default uncaught-exception handler. */
public class CrashManager {
    private static final CrashManager INSTANCE = new CrashManager();

    public static CrashManager getInstance() {
        return INSTANCE;
    }

    public CrashInfo process(c type, CrashInfo info) {
        return info;
    }

    public static void install(final CrashListener listener) {
        // Takes the handler that is current at install time, so installing twice chains both
        // listeners in front of it.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    if (listener.shouldHandle(e)) {
                        listener.onCrash(System.currentTimeMillis(), t, e);
                    }
                } finally {
                    // This runs in finally, so the earlier handler still gets the crash when the
                    // listener throws or declines it.
                    if (previous != null) {
                        previous.uncaughtException(t, e);
                    }
                }
            }
        });
    }
}
