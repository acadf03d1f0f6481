package unnamed;

import io.reactivex.observers.DisposableObserver;

/** An Observer that can also be disposed. */
public abstract class RxObserver<T> extends DisposableObserver<T> {
}
