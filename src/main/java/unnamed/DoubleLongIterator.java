/*
 * Trove double-to-long map iterator contract that redeclares key, value and setValue.
 */
package unnamed;

import gnu.trove.iterator.TDoubleLongIterator;

public interface DoubleLongIterator extends TDoubleLongIterator {

    public double key();

    public long value();

    public long setValue( long val );
}
