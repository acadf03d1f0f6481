package unnamed;

/**
 * Entry cursor pairing an int key with a primitive long value, so no boxing is needed.
 */
public interface IntLongEntry extends Advancer {
    int key();

    long value();

    long setValue(long value);
}
