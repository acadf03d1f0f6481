/*
 * Trove char-to-object iterator that exposes the current entry's key and value, and a way to
 * replace the value.
 */
package unnamed;

import gnu.trove.iterator.TCharObjectIterator;

public interface CharObjectEntry<V> extends TCharObjectIterator<V> {
    char key();

    V value();

    V setValue(V value);
}
