package unnamed;

import gnu.trove.iterator.TCharByteIterator;

/**
 * An iterator over entries in a Map of char keys to byte values.
 */
public interface CharByteEntry extends TCharByteIterator {
    /**
     * Provides a key for the entry pointed to by the iterator's current
     * position.
     *
     * @return the char key
     */
    char key();

    /**
     * Provides a value for the entry pointed to by the iterator's current
     * position.
     *
     * @return the byte value
     */
    byte value();

    /**
     * Sets the current value of the entry pointed to by the iterator's
     * current position.
     *
     * @param val the new value.
     */
    byte setValue(byte val);
}
