/*
 * Observer for a single-result source: a subscription handle, then a success value or an error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

public interface ResultObserver<T> {

    void onSubscribe(@NonNull Disposable d);

    void onSuccess(@NonNull T value);

    void onError(@NonNull Throwable e);
}
