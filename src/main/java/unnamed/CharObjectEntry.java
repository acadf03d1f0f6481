package unnamed;

/**
 * Iterator type returned by CharObjectMap.iterator(), with a char key and a V value.
 */
public interface CharObjectEntry<V> extends Advancer {
    char key();

    V value();

    V setValue(V value);
}
