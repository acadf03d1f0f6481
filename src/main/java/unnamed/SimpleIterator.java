package unnamed;

import gnu.trove.iterator.TIterator;

/**
 * An iterator with only the operations to test for further elements and to
 * remove the current one.
 *
 */
public interface SimpleIterator extends TIterator {
    /**
     * Tests whether there are remaining elements.
     *
     * @return {@code true} if there are further elements available
     */
    boolean hasNext();

    /**
     * Removes the most recent element returned by the iterator.
     */
    void remove();
}
