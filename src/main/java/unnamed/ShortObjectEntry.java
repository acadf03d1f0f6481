/*
 * Iterator over short keys and V values that can also replace the current entry's value.
 */
package unnamed;

import gnu.trove.iterator.TShortObjectIterator;

public interface ShortObjectEntry<V> extends TShortObjectIterator<V> {

    public short key();
    public V value();
    public V setValue( V val );


}
