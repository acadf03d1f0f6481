package unnamed;

import gnu.trove.iterator.TByteFloatIterator;

/**
 * An entry in a byte key, float value map.
 */
public interface ByteFloatEntry extends TByteFloatIterator {
    /**
     * Returns the key of this entry.
     *
     * @return the key of this entry.
     */
    public byte key();

    /**
     * Sets the value for this entry.
     *
     * @param value the new value for this entry.
     */
    public float setValue( float value );

    /**
     * Returns the value of this entry.
     *
     * @return the value of this entry.
     */
    public float value();
}
