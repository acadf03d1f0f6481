/*
 * Delivers integer progress values to a listener on the main thread. initHandler must run before
 * onProgress: it stores the listener and creates a main-looper Handler, using double-checked
 * locking on the class. onProgress calls the listener directly when already on the main thread.
 * From any other thread, it puts the value in a Bundle under KEY_PROGRESS inside a MSG_PROGRESS
 * message, which the handler unpacks.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ProgressHandler {
    public static final String KEY_PROGRESS = "progress";
    public static final int MSG_PROGRESS = 1;
    public Handler handler;
    public ProgressListener listener;

    public void initHandler(ProgressListener progressListener) {
        // Once the handler exists, later calls return early and keep the first listener.
        if (this.handler == null) {
            this.listener = progressListener;
            synchronized (ProgressHandler.class) {
                if (this.handler == null) {
                    this.handler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message message) {
                            Bundle data;
                            super.handleMessage(message);
                            // Messages with another what value, or without data, are ignored.
                            if (message != null && message.what == ProgressHandler.MSG_PROGRESS && (data = message.getData()) != null) {
                                ProgressHandler.this.listener.onProgress(data.getInt(ProgressHandler.KEY_PROGRESS));
                            }
                        }
                    };
                }
            }
        }
    }

    public void onProgress(int progress) {
        // Deliver directly on the main thread, otherwise post to it
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.listener.onProgress(progress);
            return;
        }
        // Before initHandler this handler is null, so a call from a background thread would throw
        // here.
        Message obtainMessage = this.handler.obtainMessage();
        obtainMessage.what = MSG_PROGRESS;
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PROGRESS, progress);
        obtainMessage.setData(bundle);
        this.handler.sendMessage(obtainMessage);
    }
}
