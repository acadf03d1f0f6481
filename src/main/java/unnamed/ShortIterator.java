/*
 * Primitive short iterator that joins SimpleIterator with Trove's TShortIterator and declares its
 * next.
 */
package unnamed;

import gnu.trove.iterator.TShortIterator;

public interface ShortIterator extends SimpleIterator, TShortIterator {
    short next();
}
