/*
 * The signals a single-result RxJava source sends: at most one of a value, an error or completion,
 * plus hooks that tie a resource or a cancel action to disposal.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public interface MaybeEmitter<T> {

    void onSuccess(@NonNull T value);

    void onError(@NonNull Throwable error);

    void onComplete();

    void setDisposable(@Nullable Disposable disposable);

    void setCancellable(@Nullable Cancellable cancellable);

    boolean isDisposed();

    boolean tryOnError(@NonNull Throwable error);
}
