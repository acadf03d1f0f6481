/*
 * Declares a list of primitive floats that joins Trove's TFloatCollection and TFloatList under one
 * interface. Positions are offsets into the list. Ranged methods use either a fromIndex/toIndex
 * pair or an offset/length pair, so callers must check which convention each method uses. grep and
 * inverseGrep return new lists of the elements for which the procedure returns true or false.
 * transformValues applies a FloatOperator to each element in place.
 */
package unnamed;

import gnu.trove.TFloatCollection;
import gnu.trove.list.TFloatList;
import gnu.trove.procedure.TFloatProcedure;

import java.util.Random;

public interface FloatList extends TFloatCollection, TFloatList {
    @Override
    float getNoEntryValue();

    void add(float[] values);

    void add(float[] values, int offset, int length);

    @Override
    boolean add(float value);

    /**
     * The list must be sorted first, for example by sort(). Under Trove's contract, a miss returns
     * a negative insertion point.
     */
    int binarySearch(float value);

    int binarySearch(float value, int fromIndex, int toIndex);

    @Override
    void clear();

    @Override
    boolean contains(float value);

    void fill(float value);

    void fill(int fromIndex, int toIndex, float value);

    @Override
    boolean forEach(TFloatProcedure procedure);

    boolean forEachDescending(TFloatProcedure procedure);

    float get(int offset);

    FloatList grep(TFloatProcedure condition);

    int indexOf(float value);

    int indexOf(int offset, float value);

    void insert(int offset, float value);

    void insert(int offset, float[] values);

    void insert(int offset, float[] values, int valuesOffset, int length);

    FloatList inverseGrep(TFloatProcedure condition);

    @Override
    boolean isEmpty();

    int lastIndexOf(float value);

    int lastIndexOf(int offset, float value);

    float max();

    float min();

    /**
     * Removes length values starting at offset.
     */
    void remove(int offset, int length);

    @Override
    boolean remove(float value);

    /**
     * Returns the value that was removed from offset.
     */
    float removeAt(int offset);

    float replace(int offset, float value);

    void reverse();

    void reverse(int fromIndex, int toIndex);

    float set(int offset, float value);

    void set(int offset, float[] values);

    void set(int offset, float[] values, int valuesOffset, int length);

    void shuffle(Random random);

    @Override
    int size();

    void sort();

    void sort(int fromIndex, int toIndex);

    FloatList subList(int begin, int end);

    float sum();

    @Override
    float[] toArray();

    float[] toArray(int offset, int length);

    @Override
    float[] toArray(float[] dest);

    float[] toArray(float[] dest, int offset, int length);

    /**
     * Copies length values from list position sourcePos into dest, starting at destPos.
     */
    float[] toArray(float[] dest, int sourcePos, int destPos, int length);

    void transformValues(FloatOperator operator);
}
