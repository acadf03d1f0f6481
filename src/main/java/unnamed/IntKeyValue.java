/*
 * Declares an int key/value cursor that extends Trove's TIntIntIterator.
 */
package unnamed;

import gnu.trove.iterator.TIntIntIterator;

public interface IntKeyValue extends TIntIntIterator {
    int key();

    int value();

    int setValue(int newValue);
}
