/*
 * Wraps OkHttp response bodies in ProgressResponseBody and records every percentage the listener
 * receives while the whole source is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class ProgressResponseBodyTest {
    private final List<Integer> progress = new ArrayList<Integer>();
    private final ProgressListener listener = new ProgressListener() {
        @Override public void onProgress(int ratio) { progress.add(ratio); }
        @Override public void onComplete(int status) { }
    };

    @Test
    public void reportsPercentOfAKnownLengthOnly() throws Exception {
        // Reading all 10000 bytes of a body of known length must end with a report of 100.
        new ProgressResponseBody(ResponseBody.create(null, 10000, new Buffer().write(new byte[10000])), listener).source().readByteArray();
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));

        progress.clear();
        // A content length of -1 means the length is unknown, and then no percentage may be
        // reported at all.
        new ProgressResponseBody(ResponseBody.create(null, -1, new Buffer().write(new byte[10])), listener).source().readByteArray();
        assertTrue(progress.isEmpty());
    }
}
