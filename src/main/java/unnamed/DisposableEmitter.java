package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * 可取消 订阅
 */
public interface DisposableEmitter {

    /**
     * 将 订阅关系 包装为 Disposable 设置进 Emitter 中
     */
    void setDisposable(@Nullable Disposable d);

    /**
     * 将 订阅关系 包装为 Cancellable 设置进 Emitter 中
     */
    void setCancellable(@Nullable Cancellable c);

    /**
     * 订阅是否 关闭了
     */
    boolean isDisposed();

    /**
     * 通知正常完毕
     * 全文结束
     */
    void onComplete();

    /**
     * 通知 异常流程
     * 全文结束
     */
    void onError(@NonNull Throwable t);


    boolean tryOnError(@NonNull Throwable t);
}
