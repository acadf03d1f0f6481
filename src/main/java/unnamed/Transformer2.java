package unnamed;

/**
 * Both the source argument and the result are marked NonNull2.
 */
public interface Transformer2<T, R> {

    /**
     * 根据传入源 进行转换
     */
    @NonNull2
    R apply(@NonNull2 Source<T> source);
}
