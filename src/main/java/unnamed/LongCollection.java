package unnamed;

import gnu.trove.TLongCollection;
import gnu.trove.iterator.TLongIterator;
import gnu.trove.procedure.TLongProcedure;

import java.util.Collection;

/**
 * A collection of longs.
 */
public interface LongCollection extends TLongCollection {
    /**
     * Implicitly public static final. Nothing here ties it to getNoEntryValue, which each
     * implementation supplies.
     */
    long DEFAULT_RETURN_VALUE = 1;

    /**
     * Returns the value that is used to represent null.
     *
     * @return the value that represents null
     */
    long getNoEntryValue() ;

    /**
     * Returns the number of elements in this collection (its cardinality).  If this
     * collection contains more than <tt>Integer.MAX_VALUE</tt> elements, returns
     * <tt>Integer.MAX_VALUE</tt>.
     *
     * @return the number of elements in this collection (its cardinality)
     */
    int size();

    /**
     * Returns <tt>true</tt> if this collection contains no elements.
     *
     * @return <tt>true</tt> if this collection contains no elements
     */
    boolean isEmpty();

    /**
     * Returns <tt>true</tt> if this collection contains the specified element.
     *
     * @param entry element whose presence in this collection is to be tested.
     * @return <tt>true</tt> if the specified element is present
     */
    boolean contains(long entry);

    /**
     * Returns a long iterator of the elements in this collection (in proper
     * sequence).
     *
     * @return a long iterator of the elements in this collection (in proper sequence).
     */
    TLongIterator iterator();

    /**
     * Copies all of the elements from this collection to the provided array.
     * If the array is smaller than the present list size, a new array will be
     * allocated. If it is larger the extra values are ignored.
     *
     * @param dest the array
     * @return an array containing all of the elements in this collection
     *         begin called.
     */
    long[] toArray(long dest[]);

    /**
     * Copies all of the elements from this collection to a
     * new array.
     *
     * @return a primitive array of the elements in this collection.
     */
    long[] toArray();

    /**
     * Adds the specified element to this collection (optional operation).
     *
     * @param entry element to be added to this collection
     * @return <tt>true</tt> if this collection changed as a result of the call
     * @throws UnsupportedOperationException if the <tt>add</tt> operation is not
     *         supported by this collection
     */
    boolean add(long entry);

    /**
     * Removes (at most one) element from this collection that is equal to
     * the specified position. If this collection contains more than one such element,
     * only one will be removed.
     *
     * @param entry the element to be removed, if present
     * @return <tt>true</tt> if the element was removed
     * @throws UnsupportedOperationException if the <tt>remove</tt> operation is not
     *         supported by this collection
     */
    boolean remove(long entry);

    /**
     * Returns <tt>true</tt>if this collection contains all of the elements in the
     * specified collection.
     *
     * @param collection elements to be checked for presence in this collection.
     * @return <tt>true</tt> if all of the specified collection's elements
     *         are present
     */
    boolean containsAll(LongCollection collection);

    /**
     * Returns <tt>true</tt>if this collection contains all of the elements in the
     * specified collection.
     *
     * @param collection elements to be checked for presence in this collection.
     * @return <tt>true</tt> if all of the specified collection's elements
     *         are present
     */
    boolean containsAll(Collection<?> collection);

    /**
     * Returns <tt>true</tt>if this collection contains all of the elements in the
     * specified collection.
     *
     * @param array elements to be checked for presence in this collection.
     * @return <tt>true</tt> if all of the specified collection's elements
     *         are present
     */
    boolean containsAll(long[] array);

    /**
     * Adds all of the elements in the specified collection to this collection
     * (optional operation).
     *
     * @param collection elements to be added to this collection
     * @return <tt>true</tt> if this collection changed as a result of the call
     * @throws UnsupportedOperationException if the <tt>addAll</tt> operation is not
     *         supported by this collection
     */
    boolean addAll(LongCollection collection);

    /**
     * Adds all of the elements in the specified collection to this collection
     * (optional operation).
     *
     * @param collection elements to be added to this collection
     * @return <tt>true</tt> if this collection changed as a result of the call
     * @throws UnsupportedOperationException if the <tt>addAll</tt> operation is not
     *         supported by this collection
     */
	boolean addAll(Collection<? extends Long> collection);

    /**
     * Adds all of the elements in the specified collection to this collection
     * (optional operation).
     *
     * @param array elements to be added to this collection
     * @return <tt>true</tt> if this collection changed as a result of the call
     * @throws UnsupportedOperationException if the <tt>addAll</tt> operation is not
     *         supported by this collection
     */
    boolean addAll(long[] array);

    /**
     * Retains only the elements in this collection that are contained in the
     * specified collection (optional operation). In other words, removes all
     * of the elements from this collection that are not present in the
     * specified collection.
     *
     * @param collection retains only these elements
     * @return <tt>true</tt> if this collection changed as a result of the call
     * @throws UnsupportedOperationException if the <tt>retainAll</tt> operation is
     *         not supported by this collection
     */
    boolean retainAll(LongCollection collection);

    /**
     * Retains only the elements in this collection that are contained in the
     * specified collection (optional operation). In other words, removes all
     * of the elements from this collection that are not present in the
     * specified collection.
     *
     * @param collection retains only these elements
     * @return <tt>true</tt> if this collection changed as a result of the call
     * @throws UnsupportedOperationException if the <tt>retainAll</tt> operation is
     *         not supported by this collection
     */
    boolean retainAll(Collection<?> collection);

    /**
     * Retains only the elements in this collection that are contained in the
     * specified collection (optional operation). In other words, removes all
     * of the elements from this collection that are not present in the
     * specified collection.
     *
     * @param array retains only these elements
     * @return <tt>true</tt> if this collection changed as a result of the call
     * @throws UnsupportedOperationException if the <tt>retainAll</tt> operation is
     *         not supported by this collection
     */
    boolean retainAll(long[] array);

    /**
     * Removes all of this collection's elements that are also contained in the
     * specified collection (optional operation). After this call returns,
     * this collection will contain no elements in common with the specified
     * collection.
     *
     * @param collection elements to be removed from this collection
     * @return <tt>true</tt> if this collection changed as a result of the call
     * @throws UnsupportedOperationException if the <tt>removeAll</tt> method is
     *         not supported by this collection
     */
    boolean removeAll(LongCollection collection);

    /**
     * Removes all of this collection's elements that are also contained in the
     * specified collection (optional operation). After this call returns,
     * this collection will contain no elements in common with the specified
     * collection.
     *
     * @param collection elements to be removed from this collection
     * @return <tt>true</tt> if this collection changed as a result of the call
     * @throws UnsupportedOperationException if the <tt>removeAll</tt> method is
     *         not supported by this collection
     */
    boolean removeAll(Collection<?> collection);

    /**
     * Removes all of this collection's elements that are also contained in the
     * specified collection (optional operation). After this call returns,
     * this collection will contain no elements in common with the specified
     * collection.
     *
     * @param array elements to be removed from this collection
     * @return <tt>true</tt> if this collection changed as a result of the call
     * @throws UnsupportedOperationException if the <tt>removeAll</tt> method is
     *         not supported by this collection
     */
    boolean removeAll(long[] array);

    /**
     * Removes all of the elements from this collection (optional
     * operation).  The collection will be empty after this call returns (unless it throws
     * an exception).
     *
     * @throws UnsupportedOperationException if the <tt>clear</tt> method is not supported
     *         by this collection
     */
    void clear();

    /**
     * Executes the given procedure on each element in the collection.
     *
     * @param procedure a <code>LongProcedure</code> value
     * @return true if the procedure did not terminate prematurely.
     */
    boolean forEach(TLongProcedure procedure);

    /**
     * Compares the specified object with this collection for equality.  Returns
     * <tt>true</tt> if the specified object is also a collection, the two collections
     * are the same size, and every position in the collection is also contained in
     * the specified collection.
     *
     * @param other the object to be compared for equality with this collection
     * @return <tt>true</tt> if the specified object is equal to this collection
     */
    @Override
	boolean equals(Object other);

    /**
     * Returns the hashCode of the collection.
     *
     * @return an <code>int</code> value
     */
    @Override
	int hashCode();
}
