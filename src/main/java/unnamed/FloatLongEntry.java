package unnamed;

/**
 * An entry with a float key and a long value; it also extends Advancer.
 */
public interface FloatLongEntry extends Advancer {

    
    float key();

    
    long value();

    
    long setValue(long val);
}
