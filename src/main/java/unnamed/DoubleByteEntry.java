/*
 * Trove double-to-byte iterator that also exposes the current key, value and setter.
 */
package unnamed;

import gnu.trove.iterator.TDoubleByteIterator;

public interface DoubleByteEntry extends TDoubleByteIterator {
    double key();

    byte value();

    byte setValue(byte value);
}
