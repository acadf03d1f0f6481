/*
 * Entry view over a float-to-int map iterator: key, value and a settable value.
 */
package unnamed;

import gnu.trove.iterator.TFloatIntIterator;

public interface FloatIntMapEntry extends TFloatIntIterator {
    float key();
    int value();
    int setValue(int val);
}
