package unnamed;

/**
 * Entry with a primitive byte key and int value, so no boxing is needed.
 */
public interface ByteIntEntry extends Advancer {

    
    byte key();

    
    int value();

    
    int setValue(int value);
}
