package unnamed;

/**
 * Tests a key together with a primitive long value, so the value is never boxed.
 */
public interface KeyLongPredicate<K> {
    boolean execute(K key, long value);
}
