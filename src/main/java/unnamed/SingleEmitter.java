/*
 * Emitter contract for a single-value source: deliver onSuccess or onError, query disposal, and
 * attach a Disposable or Cancellable for cleanup.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public interface SingleEmitter<T> {

    void onSuccess(@NonNull T value);

    void onError(@NonNull Throwable error);

    boolean isDisposed();

    boolean tryOnError(@NonNull Throwable error);

    void setDisposable(@Nullable Disposable d);

    void setCancellable(@Nullable Cancellable c);
}
