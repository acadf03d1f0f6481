package unnamed;

import gnu.trove.iterator.TShortShortIterator;

/**
 * An entry of {@code short} keys/values.
 *
 */
public interface ShortEntry extends TShortShortIterator {
    /**
     * @return the corresponding key for this entry
     */
    short key();

    /**
     * @return the corresponding value for this entry
     */
    short value();

    /**
     * Sets the value stored in this entry to the specified value.
     *
     * @param val the new value
     * @return the old value
     */
    short setValue(short val);
}
