package unnamed;

/**
 * Tests a pair of arguments, the first of type K and the second of type V.
 */
public interface BiPredicate<K, V> {
    boolean execute(K value1, V value2);
}
