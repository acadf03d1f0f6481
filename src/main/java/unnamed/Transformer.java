package unnamed;

/**
 * Converts one value of type T into one of type R.
 */
public interface Transformer<T, R> {
    R execute(T t);
}
