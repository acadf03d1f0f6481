package unnamed;

/**
 * Entry pairing an int key with a short value that setValue replaces.
 */
public interface IntShortEntry extends Advancer {

    public int key();
    public short value();
    public short setValue( short val );


}
