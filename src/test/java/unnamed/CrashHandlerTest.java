/*
 * Installs CrashHandler through CrashManager, crashes a named worker thread, and checks that the
 * last report queued in CrashReporter names both the thread and the exception message. The
 * process-wide default handler is saved first and restored in finally, so the change does not
 * outlast the test.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionReachesTheReporter() throws Exception {
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // Cleared before install, so the handler is installed with no earlier default in
            // place.
            Thread.setDefaultUncaughtExceptionHandler(null);
            CrashManager.install(new CrashHandler(RuntimeEnvironment.getApplication()));
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    throw new IllegalStateException("boom-42");
                }
            }, "crashing-worker");
            worker.start();
            // join returns only after the thread has ended, and the uncaught-exception handler
            // runs before that. The report is therefore already queued when it is read.
            worker.join();

            String reported = CrashReporter.getInstance().pending.get(CrashReporter.getInstance().pending.size() - 1);
            assertTrue(reported.contains("crashing-worker"));
            assertTrue(reported.contains("boom-42"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }
}
