/*
 * Downloads a URL into a file on OkHttp's asynchronous call path and reports progress, completion
 * or failure through DownloadListener2. A call to download builds the request and enqueues it. The
 * callback then checks the status, makes sure the target directory exists through prepareDirectory
 * and ensure, and copies the body in 4096-byte chunks. Callers share one lazily created instance,
 * and its client, through getInstance.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    /**
     * Left null until the first getInstance call creates it. Later calls reuse the same object.
     */
    public static DownloadUtil instance;
    public final OkHttpClient httpClient;

    public interface DownloadListener2 {
        
        void onProgress(int progress);

        
        void onFinished(File file);

        
        void onError(Exception e);
    }

    public DownloadUtil() {
        // A connection attempt fails after 10 seconds, and a read that stalls for 20 seconds fails
        // the call.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        httpClient.retryOnConnectionFailure();
    }

    /**
     * A static route to the private ensure, used from the anonymous callback. It returns the
     * absolute path of saveDir.
     */
    public static String prepareDirectory(DownloadUtil downloadUtil, String mkdir) throws IOException {
        return downloadUtil.ensure(mkdir);
    }

    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * Returns at once. With OkHttp's enqueue, the listener methods run on a background thread, not
     * the caller's. The listener may be null, and every callback checks for that.
     */
    public void download(final String url, final String saveDir, final String filename, final DownloadListener2 listener) {
        final Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only status 200 counts as success, so any other code, even another 2xx, goes to
                // onError with the HTTP reason phrase. The response is closed before returning.
                if (response.code() != 200) {
                    Logger3.log("gamesdk_DownloadUtil", "onResponse: code= " + response.code());
                    if (listener != null) {
                        listener.onError(new Exception(response.message()));
                    }
                    response.close();
                    return;
                }
                // With a null body the method logs and returns, and no listener callback fires.
                if (response.body() == null) {
                    Logger3.log("gamesdk_DownloadUtil", "response.body is null");
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[4096];
                long total;
                long sum = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    String mkdir = prepareDirectory(DownloadUtil.this, saveDir);
                    // OkHttp gives -1 when the length is unknown. The total > 0 check below then
                    // suppresses every onProgress call, but onFinished still fires.
                    total = response.body().contentLength();
                    File file = new File(mkdir, filename);
                    // FileOutputStream opened this way truncates any existing file of the same
                    // name.
                    fos = new FileOutputStream(file);
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // For example, 2048 bytes read out of 8192 gives 2048/8192*100 = 25. The
                        // float arithmetic is truncated to int.
                        int progress = (int) (sum * 1.0f / total * 100);
                        if (listener != null && total > 0) {
                            listener.onProgress(progress);
                        }
                    }
                    fos.flush();
                    if (listener != null) {
                        listener.onFinished(file);
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                } finally {
                    // Both streams are closed whether the copy succeeded or not, and errors from
                    // closing are dropped.
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        // close failures are ignored
                    }
                }
            }
        });
    }


    /**
     * Creates the whole directory chain if it is missing. If mkdirs fails, it tries to create a
     * plain file at that path instead, and the absolute path is returned either way.
     */
    private String ensure(String dir) throws IOException {
        File file = new File(dir);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                file.createNewFile();
            }
        }
        return file.getAbsolutePath();
    }
}
