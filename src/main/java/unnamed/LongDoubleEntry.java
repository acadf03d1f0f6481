/*
 * Trove long-to-double iterator exposing the current key and value, with setValue.
 */
package unnamed;

import gnu.trove.iterator.TLongDoubleIterator;

public interface LongDoubleEntry extends TLongDoubleIterator {
   long key();
   double value();
   double setValue(double v);
}
