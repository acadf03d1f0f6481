/*
 * Joins the project's LongCollection with Trove's TLongSet in one interface, redeclaring the
 * primitive long-set operations so one implementation satisfies both. Bulk operations accept boxed
 * collections, LongCollection instances or long arrays. Iteration and copies stay primitive
 * through TLongIterator and long arrays.
 */
package unnamed;

import gnu.trove.iterator.TLongIterator;
import gnu.trove.procedure.TLongProcedure;
import gnu.trove.set.TLongSet;

import java.util.Collection;

public interface LongSet extends LongCollection, TLongSet {
    /**
     * Follows the Trove convention: iteration stops once the procedure returns false, and the
     * result tells whether every element was visited.
     */
    @Override
    boolean forEach(TLongProcedure procedure);

    @Override
    boolean remove(long value);

    @Override
    boolean add(long value);

    @Override
    boolean addAll(Collection<? extends Long> collection);

    @Override
    boolean addAll(LongCollection collection);

    @Override
    boolean addAll(long[] array);

    @Override
    boolean containsAll(Collection<?> collection);

    @Override
    boolean containsAll(LongCollection collection);

    @Override
    boolean containsAll(long[] array);

    @Override
    boolean retainAll(Collection<?> collection);

    @Override
    boolean retainAll(LongCollection collection);

    @Override
    boolean retainAll(long[] array);

    @Override
    boolean removeAll(Collection<?> collection);

    @Override
    boolean removeAll(LongCollection collection);

    @Override
    boolean removeAll(long[] array);

    @Override
    int size();

    @Override
    boolean isEmpty();

    @Override
    boolean contains(long value);

    /**
     * Iteration goes through a TLongIterator instead of a java.util Iterator.
     */
    @Override
    TLongIterator iterator();

    @Override
    long[] toArray();

    @Override
    long[] toArray(long[] dest);

    @Override
    void clear();

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    /**
     * Returns the sentinel that Trove's primitive API reports in place of an absent value.
     */
    @Override
    long getNoEntryValue();
}
