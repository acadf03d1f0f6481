/*
 * Declares a collection of primitive char values on top of Trove's TCharCollection. It redeclares
 * the add, remove, contains and retain operations, each taking a single char, a char array,
 * another CharCollection or a boxed Java collection. Visiting goes through forEach with a
 * CharPredicate, and iteration goes through CharStream, both types of this package.
 * getNoEntryValue supplies the char that stands for an absent entry.
 */
package unnamed;

import gnu.trove.TCharCollection;

import java.util.Collection;

/**
 * An interface for collections of char primitives.
 */
public interface CharCollection extends TCharCollection {
    long VERSION = 1L;


    boolean add(final char entry);

    boolean addAll(final Collection<? extends Character> collection);

    boolean addAll(final char[] collection);

    boolean addAll(final CharCollection collection);

    void clear();

    boolean contains(final char entry);

    boolean containsAll(final char[] collection);

    boolean containsAll(final CharCollection collection);

    boolean containsAll(final Collection<?> collection);

    /**
     * {@inheritDoc}
     */
    @Override
    boolean equals(final Object object);

    boolean forEach(final CharPredicate procedure);

    /**
     * Returns the value that signifies no entry for this collection.
     */
    char getNoEntryValue();

    /**
     * {@inheritDoc}
     */
    @Override
    int hashCode();

    boolean isEmpty();

    /**
     * This overrides TCharCollection's iterator with a narrower return type, so CharStream must be
     * a subtype of the iterator type declared there, and callers get CharStream directly.
     */
    CharStream iterator();

    boolean remove(final char entry);

    boolean removeAll(final char[] collection);

    boolean removeAll(final CharCollection collection);

    boolean removeAll(final Collection<?> collection);

    boolean retainAll(final char[] collection);

    boolean retainAll(final CharCollection collection);

    boolean retainAll(final Collection<?> collection);

    int size();

    char[] toArray();

    char[] toArray(final char[] target);
}
