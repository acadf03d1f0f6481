/*
 * Cursor over object-keyed, short-valued map entries that reads the current key and value and
 * replaces the value.
 */
package unnamed;

import gnu.trove.iterator.TObjectShortIterator;

public interface ObjectShortEntry<K> extends TObjectShortIterator<K> {
    K key();
    short value();
    short setValue(short value);
}
