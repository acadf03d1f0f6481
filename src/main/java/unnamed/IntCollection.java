/*
 * Collection of primitive int values extending Trove's TIntCollection. It adds overloads for
 * standard collections, other IntCollection instances and int arrays, and a forEach that takes the
 * project's IntFilter.
 */
package unnamed;

import gnu.trove.TIntCollection;
import gnu.trove.iterator.TIntIterator;

import java.util.Collection;

public interface IntCollection extends TIntCollection {

    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * constant.
     */
    public static final long serialVersionUID = 1L;

    int[] toArray();

    int[] toArray(int[] dest);

    boolean add(int entry);

    boolean remove(int entry);

    boolean containsAll(Collection<?> collection);

    boolean containsAll(IntCollection collection);

    boolean containsAll(int[] array);

    boolean addAll(Collection<? extends Integer> collection);

    boolean addAll(IntCollection collection);

    boolean addAll(int[] array);

    boolean removeAll(Collection<?> collection);

    boolean removeAll(IntCollection collection);

    boolean removeAll(int[] array);

    boolean retainAll(Collection<?> collection);

    boolean retainAll(IntCollection collection);

    boolean retainAll(int[] array);

    TIntIterator iterator();

    int size();

    boolean isEmpty();

    boolean contains(int entry);

    void clear();

    boolean forEach(IntFilter procedure);

    /**
     * Value used in place of an absent int, since primitives cannot be null.
     */
    int getNoEntryValue();

    boolean equals(Object other);

    int hashCode();
}
