package unnamed;

/**
 * Entry with a key of type K and a settable short value.
 */
public interface ObjectShortEntry<K> extends BaseEntry {
    K key();
    short value();
    short setValue(short value);
}
