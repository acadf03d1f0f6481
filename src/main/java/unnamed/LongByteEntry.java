/*
 * Iterator over long keys paired with byte values, with values replaceable in place.
 */
package unnamed;

import gnu.trove.iterator.TLongByteIterator;

public interface LongByteEntry extends TLongByteIterator {
    long key();

    byte value();

    byte setValue(byte value);
}
