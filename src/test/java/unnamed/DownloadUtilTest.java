/*
 * Downloads a 20000-byte body from MockWebServer through DownloadUtil into a temporary folder. It
 * then checks the file size and the sequence of progress reports. A latch is counted down on
 * either finish or error, and the test waits for it before asserting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class DownloadUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void downloadsToTheFileWithRisingProgress() throws Exception {
        MockWebServer server = new MockWebServer();
        byte[] body = new byte[20000];
        // Throttling to 4096-byte chunks with no delay splits the body into five pieces (4 × 4096
        // + 3616). Progress can therefore be reported several times before it reaches 100.
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)).throttleBody(4096, 0, TimeUnit.MILLISECONDS));
        server.start();
        final List<Integer> progress = new ArrayList<Integer>();
        final File[] done = new File[1];
        final CountDownLatch latch = new CountDownLatch(1);
        // The target is the folder d under the temporary root, with the file named a.zip.
        DownloadUtil.getInstance().download(server.url("/a.zip").toString(), tmp.getRoot() + "/d", "a.zip",
                new DownloadUtil.DownloadListener2() {
                    @Override public void onProgress(int p) { progress.add(p); }
                    @Override public void onFinished(File file) { done[0] = file; latch.countDown(); }
                    @Override public void onError(Exception e) { latch.countDown(); }
                });
        // await returns false after 10 seconds without a callback, which fails the test.
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        server.shutdown();
        assertEquals(20000, Files.size(done[0].toPath()));
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        // At least two reports arrive, and the first one is still below 100.
        assertTrue(progress.size() > 1 && progress.get(0) < 100);
    }
}
