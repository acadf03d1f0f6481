/*
 * Gives key and long-value access to entries of a Trove object-to-long iteration.
 */
package unnamed;

import gnu.trove.iterator.TObjectLongIterator;

public interface LongValueEntry<K> extends TObjectLongIterator<K> {
    K key();

    long value();

    long setValue(long value);
}
