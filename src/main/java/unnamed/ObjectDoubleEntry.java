/*
 * Entry view over an object-to-double map iterator: key, value and a settable value.
 */
package unnamed;

import gnu.trove.iterator.TObjectDoubleIterator;

public interface ObjectDoubleEntry<K> extends TObjectDoubleIterator<K> {
    K key();
    double value();
    double setValue(double val);
}
