package unnamed;

/**
 * Entry with an object key and a primitive char value, so the value is not boxed.
 */
public interface ObjectCharEntry<K> extends Advancer {

    
    K key();

    
    char value();

    
    char setValue( char value );
}
