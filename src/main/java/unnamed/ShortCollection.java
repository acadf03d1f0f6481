/*
 * Declares a collection of primitive short values on top of Trove's TShortCollection. Membership,
 * add, retain and remove come in overloads taking another ShortCollection, a short array or a
 * boxed Collection. Iteration goes through ShortIterator or a ShortFilter passed to forEach.
 */
package unnamed;

import gnu.trove.TShortCollection;

import java.util.Collection;

/**
 * Collection of primitive short values; the Collection overloads accept boxed Short values.
 */
public interface ShortCollection extends TShortCollection {

    long VERSION = 1L;

    /**
     * The value returned in place of an absent entry, since a primitive short cannot be null.
     */
    short getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean contains(short value);

    ShortIterator iterator();

    short[] toArray();

    short[] toArray(short[] dest);

    boolean add(short value);

    boolean remove(short value);

    boolean containsAll(ShortCollection set);

    boolean containsAll(short[] array);

    boolean containsAll(Collection<?> collection);

    boolean addAll(ShortCollection set);

    boolean addAll(short[] array);

    boolean addAll(Collection<? extends Short> collection);

    boolean retainAll(ShortCollection set);

    boolean retainAll(short[] array);

    boolean retainAll(Collection<?> collection);

    boolean removeAll(ShortCollection set);

    boolean removeAll(short[] array);

    boolean removeAll(Collection<?> collection);

    boolean forEach(ShortFilter procedure);

    void clear();

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
