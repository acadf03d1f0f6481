/*
 * An iterator over float-to-float entries exposing the current key and value, and a value setter.
 */
package unnamed;

import gnu.trove.iterator.TFloatFloatIterator;

public interface FloatFloatEntry extends TFloatFloatIterator {

    
    float key();

    
    float value();

    
    float setValue( float val );

}
