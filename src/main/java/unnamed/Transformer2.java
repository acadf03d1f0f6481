package unnamed;

import io.reactivex.MaybeSource;
import io.reactivex.annotations.NonNull;

/**
 * Both the source argument and the result are marked NonNull.
 */
public interface Transformer2<T, R> {

    /**
     * 根据传入源 进行转换
     */
    @NonNull
    R apply(@NonNull MaybeSource<T> source);
}
