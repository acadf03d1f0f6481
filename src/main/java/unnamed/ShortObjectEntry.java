package unnamed;

/**
 * Entry pairing a short key with a value of type V.
 */
public interface ShortObjectEntry<V> extends Advancer {

    public short key();
    public V value();
    public V setValue( V val );


}
