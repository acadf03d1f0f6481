/*
 * Trove iterator over byte-to-long entries, with key, value and value replacement.
 */
package unnamed;

import gnu.trove.iterator.TByteLongIterator;

public interface ByteLongEntry extends TByteLongIterator {

	byte key();

	long value();

	long setValue(long value);
}
