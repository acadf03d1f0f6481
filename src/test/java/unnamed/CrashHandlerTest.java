package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.tea.crash.c;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionReachesCallbackAndReporter() throws Exception {
        final List<Object[]> seen = new ArrayList<>();
        CrashManager.getInstance().addCallback(new CrashCallback() {
            @Override
            public void onCrash(c crashRecord, String type, Thread t) {
                seen.add(new Object[]{crashRecord, type, t});
            }
        });
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        try {
            Thread.setDefaultUncaughtExceptionHandler(null);
            CrashManager.install(new CrashHandler(RuntimeEnvironment.getApplication()));
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    throw new IllegalStateException("boom-42");
                }
            }, "crashing-worker");
            worker.start();
            worker.join();

            assertEquals(1, seen.size());
            assertSame(c.JAVA, seen.get(0)[0]);
            assertSame(worker, seen.get(0)[2]);
            assertTrue(((String) seen.get(0)[1]).contains("boom-42"));
            String reported = CrashReporter.getInstance().pending.get(CrashReporter.getInstance().pending.size() - 1);
            assertTrue(reported.contains("crashing-worker"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }
}
