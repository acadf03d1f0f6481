/*
 * Cursor over float-to-short map entries that reads the current key and value and replaces the
 * value.
 */
package unnamed;

import gnu.trove.iterator.TFloatShortIterator;

public interface FloatShortEntry extends TFloatShortIterator {
    float key();
    short value();
    short setValue(short value);
}
