/*
 * An iterator over byte-to-int entries exposing the current key and value, and a value setter.
 */
package unnamed;

import gnu.trove.iterator.TByteIntIterator;

public interface ByteIntEntry extends TByteIntIterator {

    
    byte key();

    
    int value();

    
    int setValue(int value);
}
