/*
 * Declares a set of short values that is at once the project's ShortCollection and Trove's
 * TShortSet, so one implementation serves both types.
 */
package unnamed;

import gnu.trove.set.TShortSet;

import java.util.Collection;

/**
 * Set of primitive short values; it redeclares the ShortCollection operations unchanged.
 */
public interface ShortSet extends ShortCollection, TShortSet {
    @Override
    boolean add(short value);

    @Override
    boolean isEmpty();

    @Override
    boolean contains(short value);

    @Override
    ShortIterator iterator();

    @Override
    short[] toArray();

    @Override
    short[] toArray(short[] dest);

    @Override
    boolean remove(short value);

    /**
     * The bulk operations come in three forms, taking a java.util Collection, a ShortCollection or
     * a short array.
     */
    @Override
    boolean addAll(Collection<? extends Short> collection);

    @Override
    boolean addAll(ShortCollection set);

    @Override
    boolean containsAll(Collection<?> collection);

    @Override
    boolean containsAll(ShortCollection set);

    @Override
    boolean removeAll(Collection<?> collection);

    @Override
    boolean removeAll(ShortCollection set);

    @Override
    boolean removeAll(short[] array);

    @Override
    boolean retainAll(Collection<?> collection);

    @Override
    boolean retainAll(ShortCollection set);

    @Override
    boolean retainAll(short[] array);

    @Override
    void clear();

    @Override
    int size();

    @Override
    short getNoEntryValue();

    /**
     * Restating hashCode and equals lists them in the contract; an implementation still inherits
     * Object's versions unless it overrides them.
     */
    @Override
    int hashCode();

    @Override
    boolean equals(Object other);

    @Override
    boolean forEach(ShortFilter filter);

    @Override
    boolean addAll(short[] array);

    @Override
    boolean containsAll(short[] array);
}
