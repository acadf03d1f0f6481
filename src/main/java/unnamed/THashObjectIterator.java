package unnamed;

import gnu.trove.iterator.hash.TObjectHashIterator;
import gnu.trove.impl.hash.THash;
import gnu.trove.impl.hash.TObjectHash;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the values of a {@link TObjectHash}, walking its slots from
 * the end towards the start. It uses a pointer to its parent hash instance to
 * get access to the data.
 */

public abstract class THashObjectIterator<V> implements SimpleIterator, Iterator<V> {

    /** the data structure this iterator traverses */
    public final THash hash;

    /** the number of elements this iterator believes are in the
     * data structure it accesses.
     */
    public int expectedSize;

    /** the index used for iteration. */
    public int currentIndex;
    /**
     * Same object as hash, typed as TObjectHash so the slot array is reachable.
     */
    public final TObjectHash<V> table;


    /**
     * Creates an iterator over the values of the TObjectHash.
     *
     * @param hash the <tt>THash</tt> we will be iterating over.
     */
    public THashObjectIterator( TObjectHash<V> hash ) {
        this.hash = hash;
        this.expectedSize = hash.size();
        // Starts one past the last slot because nextIndex decrements before reading.
        this.currentIndex = this.hash.capacity();
        this.table = hash;
    }


    /**
     * {@inheritDoc}
     */
    public boolean hasNext() {
        // Does not advance; it recomputes the next slot on every call.
        return nextIndex() >= 0;
    }


    /**
     * Moves the iterator to the next Object and returns it.
     *
     * @return an <code>Object</code> value
     * @throws ConcurrentModificationException
     *          if the underlying
     *          collection's size has been modified since the iterator was
     *          created.
     * @throws NoSuchElementException if there are no more elements in the
     *                                collection.
     */
    public V next() {
        moveToNextIndex();

        return objectAtIndex( currentIndex );
    }


    /**
     * Sets the internal <tt>index</tt> so that the `next' object can be returned.
     */
    public final void moveToNextIndex() {
        if ( (currentIndex = nextIndex()) < 0 ) {
            throw new NoSuchElementException();
        }
    }


    public final int nextIndex()
    {
        // Only a size change is detected. A removal plus an insertion made outside the iterator
        // leaves the size equal and goes unnoticed.
        if (this.expectedSize != this.hash.size()) {
            throw new ConcurrentModificationException();
        }

        Object [] set = this.table._set;
        // Example: capacity 4 with slots [x, FREE, y, REMOVED] yields indexes 2, then 0, then -1.
        int i = this.currentIndex;

        // skip free and removed slots
        while (i-- > 0 && (set[i] == TObjectHash.FREE || set[i] == TObjectHash.REMOVED )) {
        }
        return i;
    }

    /**
     * {@inheritDoc}
     */
    public void remove() {
        if ( this.expectedSize != this.hash.size() ) {
            throw new ConcurrentModificationException();
        }

        // Disable auto compaction during the remove.
        try {
            // Compaction stays off while removing so the slots this iterator walks do not move.
            hash.tempDisableAutoCompaction();
            new TObjectHashIterator<V>( table ) {{ _index = currentIndex; }}.remove();
        }
        finally {
            hash.reenableAutoCompaction( false );
        }

        // Counts this iterator's own removal so the next call does not throw. remove relies on
        // currentIndex being the slot from the last next(); before any next() it is still the
        // capacity.
        this.expectedSize--;
    }

    /**
     * Subclasses decide what value a slot index yields.
     */
    public abstract V objectAtIndex( int index );
}
