/*
 * Each execute() starts a new thread named "BackgroundTask", so calling it twice runs
 * doInBackground twice at once. The result travels back through a Handler on the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Runs doInBackground on a worker thread and hands its result to onFinish on the main thread. */
public abstract class BackgroundTask<T> {
    public final Context context;

    public BackgroundTask(Context context) {
        this.context = context;
    }

    public abstract T doInBackground(Void... params);

    public abstract void onFinish(T result);

    public final void execute() {
        // Bound to the main looper explicitly, so execute() may be called from any thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Called with no arguments, so params is an empty array. If this throws, the
                // worker thread ends and onFinish is never reached.
                final T result = doInBackground();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        onFinish(result);
                    }
                });
            }
        }, "BackgroundTask").start();
    }
}
