/*
 * Trove long-to-int map iterator contract that redeclares key, value and setValue.
 */
package unnamed;

import gnu.trove.iterator.TLongIntIterator;

public interface LongIntIterator extends TLongIntIterator {

    public long key();

    public int value();

    public int setValue( int val );
}
