package unnamed;

/**
 * Int key and byte value accessors added on top of Advancer.
 */
public interface IntByteEntry extends Advancer {

    int key();

    byte value();

    byte setValue(byte value);
}
