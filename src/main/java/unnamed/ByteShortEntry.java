/*
 * Iterator over byte-to-short entries with key, value and setValue accessors.
 */
package unnamed;

import gnu.trove.iterator.TByteShortIterator;

public interface ByteShortEntry extends TByteShortIterator {
    byte key();

    short value();

    short setValue(short value);
}
