package unnamed;

public interface SingleEmitter2<T> {

    void onSuccess(@NonNull2 T value);

    void onError(@NonNull2 Throwable error);

    void onComplete();

    void setDisposable(@Nullable2 Disposable disposable);

    void setCancellable(@Nullable2 Cancellable cancellable);

    boolean isDisposed();

    boolean tryOnError(@NonNull2 Throwable error);
}
