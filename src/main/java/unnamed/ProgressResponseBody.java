/*
 * Wraps another OkHttp response body and reports download progress as a percentage. Content type
 * and length are passed straight through from the wrapped body. source() builds, once, a buffered
 * source over a counting ForwardingSource. Each read adds its byte count to a running total and
 * sends the resulting percent to a ProgressHandler that was initialised with the listener in the
 * constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 带进度的 ResponseBody
 */
public class ProgressResponseBody extends ResponseBody {
    public ResponseBody delegate;
    public BufferedSource bufferedSource;
    public ProgressHandler progressHandler = new ProgressHandler();
    public ProgressListener listener;

    public ProgressResponseBody(ResponseBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
        progressHandler.initHandler(listener);
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (null == bufferedSource) {
            // Cached so that every caller shares one counting source; building a new one would
            // restart totalBytesRead at zero.
            bufferedSource = Okio.buffer(source(delegate.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            private long totalBytesRead = 0L;

            /**
             * 读取时调用，返回读取到的字节数，并上报下载进度
             */
            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // An unknown length (-1) or zero length skips reporting, which also avoids
                // dividing by zero.
                if (listener != null && bytesRead != -1 && delegate.contentLength() > 0) {
                    // Multiplying before dividing keeps integer precision: 512 bytes of 2048 gives
                    // 51200 / 2048 = 25.
                    progressHandler.onProgress((int)(totalBytesRead * 100L / delegate.contentLength()));
                }
                return bytesRead;
            }
        };
    }

}
