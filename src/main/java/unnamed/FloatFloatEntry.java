package unnamed;

/**
 * Entry with primitive float key and value, so no boxing is needed.
 */
public interface FloatFloatEntry extends Advancer {

    
    float key();

    
    float value();

    
    float setValue( float val );

}
