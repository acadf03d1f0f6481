package unnamed;

import com.bytedance.tea.crash.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each crash to the registered callbacks; install puts a CrashListener in front of the default uncaught-exception handler. */
public class CrashManager {
    private static final CrashManager INSTANCE = new CrashManager();
    private final List<CrashCallback> callbacks = new CopyOnWriteArrayList<>();

    public static CrashManager getInstance() {
        return INSTANCE;
    }

    public void addCallback(CrashCallback callback) {
        callbacks.add(callback);
    }

    public CrashInfo process(c type, CrashInfo info) {
        for (CrashCallback callback : callbacks) {
            callback.onCrash(type, info.getData().toString(), info.thread);
        }
        return info;
    }

    public static void install(final CrashListener listener) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    if (listener.shouldHandle(e)) {
                        listener.onCrash(System.currentTimeMillis(), t, e);
                    }
                } finally {
                    if (previous != null) {
                        previous.uncaughtException(t, e);
                    }
                }
            }
        });
    }
}
