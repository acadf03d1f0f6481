package unnamed;

/**
 * An iterator with only the operations to test for further elements and to
 * remove the current one.
 *
 */
public interface SimpleIterator {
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
