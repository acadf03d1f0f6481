/*
 * Redeclares key, value and setValue from Trove's int-to-byte iterator.
 */
package unnamed;

import gnu.trove.iterator.TIntByteIterator;

public interface IntByteEntry extends TIntByteIterator {

    int key();

    byte value();

    byte setValue(byte value);
}
