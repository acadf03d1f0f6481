package unnamed;

import gnu.trove.set.TShortSet;

import java.util.Collection;

/**
 * Redeclares the ShortSet operations, unchanged, for a collection of primitive short values.
 */
public interface ShortCollection extends ShortSet, TShortSet {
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

    @Override
    boolean addAll(Collection<? extends Short> collection);

    @Override
    boolean addAll(ShortSet set);

    @Override
    boolean containsAll(Collection<?> collection);

    @Override
    boolean containsAll(ShortSet set);

    @Override
    boolean removeAll(Collection<?> collection);

    @Override
    boolean removeAll(ShortSet set);

    @Override
    boolean removeAll(short[] array);

    @Override
    boolean retainAll(Collection<?> collection);

    @Override
    boolean retainAll(ShortSet set);

    @Override
    boolean retainAll(short[] array);

    @Override
    void clear();

    @Override
    int size();

    /**
     * Because a primitive short cannot be null, this value stands for a missing entry in the
     * results.
     */
    @Override
    short getNoEntryValue();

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
