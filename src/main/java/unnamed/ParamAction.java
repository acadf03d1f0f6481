package unnamed;

/**
 * Callback that receives one value of type T.
 */
public interface ParamAction<T> {
    void call(T t);
}
