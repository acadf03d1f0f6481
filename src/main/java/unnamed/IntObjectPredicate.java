package unnamed;

/**
 * Single-method test on an int key and an object value, so a lambda can implement it.
 */
public interface IntObjectPredicate<T> {
    
    boolean execute(int key, T val);
}
