/*
 * Trove float-to-long iterator exposing the current key, value and value replacement.
 */
package unnamed;

import gnu.trove.iterator.TFloatLongIterator;

public interface FloatLongEntry extends TFloatLongIterator {

    
    float key();

    
    long value();

    
    long setValue(long val);
}
