/*
 * Guards Rx sources that must be subscribed on the Android main thread.
 */
package unnamed;

import android.os.Looper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Off the main thread, the observer first gets an empty disposable, since an Observer expects
     * onSubscribe before onError, and then the error; false tells the caller to stop.
     */
    public static boolean checkMainThread(Observer<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty());
            observer.onError(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }
}
