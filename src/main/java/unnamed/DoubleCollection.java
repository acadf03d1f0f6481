/*
 * Collection of primitive doubles that extends Trove's TDoubleCollection and redeclares its
 * operations. The bulk forms accept another DoubleCollection, a double array or a boxed
 * Collection.
 */
package unnamed;

import gnu.trove.TDoubleCollection;
import gnu.trove.iterator.TDoubleIterator;

import java.util.Collection;

public interface DoubleCollection extends TDoubleCollection {

	long UNIT = 1L;

	int size();

	boolean isEmpty();

	boolean forEach(DoubleProcedure procedure);

	TDoubleIterator iterator();

	boolean contains(double value);

	boolean containsAll(DoubleCollection collection);

	boolean containsAll(double[] array);

	boolean containsAll(Collection<?> collection);

	double[] toArray();

	double[] toArray(double[] array);

	/**
	 * Single and bulk mutators return a boolean, which under Trove's convention is true when the
	 * collection changed.
	 */
	boolean add(double value);

	boolean remove(double value);

	boolean addAll(DoubleCollection collection);

	boolean addAll(double[] array);

	boolean addAll(Collection<? extends Double> collection);

	boolean retainAll(DoubleCollection collection);

	boolean retainAll(double[] array);

	boolean retainAll(Collection<?> collection);

	boolean removeAll(DoubleCollection collection);

	boolean removeAll(double[] array);

	boolean removeAll(Collection<?> collection);

	void clear();

	/**
	 * Trove collections return this value instead of null where no element exists.
	 */
	double getNoEntryValue();

	@Override
	int hashCode();

	@Override
	boolean equals(Object object);
}
