/*
 * Trove double-to-int iterator exposing the current key and value, with setValue.
 */
package unnamed;

import gnu.trove.iterator.TDoubleIntIterator;

public interface DoubleIntEntry extends TDoubleIntIterator {
   double key();
   int value();
   int setValue(int v);
}
