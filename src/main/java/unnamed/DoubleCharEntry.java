package unnamed;

import gnu.trove.iterator.TDoubleCharIterator;

/**
 * An entry of keys/values in {@link DoubleCharMap}.
 *
 */
public interface DoubleCharEntry extends TDoubleCharIterator {
    /**
     * @return the corresponding key for this entry
     */
    double key();

    /**
     * @return the corresponding value for this entry
     */
    char value();

    /**
     * Sets the value stored in this entry to the specified value.
     *
     * @param val the new value
     * @return the old value
     */
    char setValue(char val);
}
