/*
 * An iterator over object-keyed char entries exposing the current key and value, and a value
 * setter.
 */
package unnamed;

import gnu.trove.iterator.TObjectCharIterator;

public interface ObjectCharEntry<K> extends TObjectCharIterator<K> {

    
    K key();

    
    char value();

    
    char setValue( char value );
}
