/*
 * Iterator over float-keyed object entries with key, value and setValue accessors.
 */
package unnamed;

import gnu.trove.iterator.TFloatObjectIterator;

public interface FloatKeyValueEntry<V> extends TFloatObjectIterator<V> {
    float key();

    V value();

    V setValue(V value);
}
