/*
 * Keeps one process-wide CompositeDisposable behind static methods, so subscriptions from anywhere
 * can be collected and released together; add and remove ignore null.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Rxjava Disposable管理类
 *
 */

public class DisposableManager {

    public static CompositeDisposable disposables;

    static {
        disposables = new CompositeDisposable();
    }

    /**
     * 添加Disposable
     */
    public static void add(Disposable disposable) {
        if (disposable != null)
            disposables.add(disposable);
    }

    /**
     * 清除所有Disposable
     */
    public static void clear() {
        disposables.clear();
    }

    /**
     * 清除所有Disposable
     */
    public static void dispose() {
        // After dispose the container stays disposed, so later adds are disposed at once; clear
        // empties it and keeps it usable.
        disposables.dispose();
    }

    public static boolean isDisposed() {
        return disposables.isDisposed();
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) disposables.remove(disposable);
    }

}
