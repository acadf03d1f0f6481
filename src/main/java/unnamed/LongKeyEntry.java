/*
 * Trove long-keyed object iterator exposing the current key, value and a value setter.
 */
package unnamed;

import gnu.trove.iterator.TLongObjectIterator;

public interface LongKeyEntry<V> extends TLongObjectIterator<V> {
   long key();

   V value();

   V setValue(V value);
}
