package unnamed;

import gnu.trove.iterator.TObjectByteIterator;

/**
 * An entry in a Object key, byte value map.
 */
public interface KeyByteEntry<K> extends TObjectByteIterator<K> {
    /**
     * Keys are objects of type K; values stay primitive bytes.
     */
    public K key();

    public byte setValue( byte value );

    public byte value();
}
