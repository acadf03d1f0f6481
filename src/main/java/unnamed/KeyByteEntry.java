package unnamed;

/**
 * An entry in a Object key, byte value map.
 */
public interface KeyByteEntry<K> extends PrimitiveEntry {
    /**
     * Keys are objects of type K; values stay primitive bytes.
     */
    public K key();

    public byte setValue( byte value );

    public byte value();
}
