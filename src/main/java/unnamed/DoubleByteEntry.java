package unnamed;

/**
 * Entry with a double key and a byte value; setValue replaces the value.
 */
public interface DoubleByteEntry extends Advancer {
    double key();

    byte value();

    byte setValue(byte value);
}
