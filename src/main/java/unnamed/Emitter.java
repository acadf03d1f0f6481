/*
 * Adds RxJava-style cancellation hooks to ValueEmitter: a Disposable or Cancellable resource,
 * cancellation and requested-amount queries, tryOnError and a serialized view.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public interface Emitter<T> extends ValueEmitter<T> {

    void setDisposable(@Nullable Disposable s);

    void setCancellable(@Nullable Cancellable c);

    boolean isCancelled();

    long requested();

    boolean tryOnError(@NonNull Throwable t);

    @NonNull
    Emitter<T> serialize();
}
