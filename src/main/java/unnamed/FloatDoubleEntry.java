package unnamed;

import gnu.trove.iterator.TFloatDoubleIterator;

/**
 * An entry in a float key, double value map.
 */
public interface FloatDoubleEntry extends TFloatDoubleIterator {
    /**
     * Returns the key of this entry.
     *
     * @return the key of this entry.
     */
    float key();

    /**
     * Sets the value for this entry.
     *
     * @param value the new value for this entry.
     */
    double setValue( double value );

    /**
     * Returns the value of this entry.
     *
     * @return the value of this entry.
     */
    double value();
}
