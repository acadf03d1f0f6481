/*
 * Joins SimpleIterator with Trove's primitive iterator, restating hasNext and remove once.
 */
package unnamed;

import gnu.trove.iterator.TPrimitiveIterator;

public interface RemovableIterator extends SimpleIterator, TPrimitiveIterator {

    @Override
    boolean hasNext();

    @Override
    void remove();
}
