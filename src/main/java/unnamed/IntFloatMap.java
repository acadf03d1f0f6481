/*
 * Declares the int-to-float primitive map contract on top of Trove's TIntFloatMap. A few members
 * take this package's types: IntFloatMap in putAll, FloatOperator in transformValues and IntFilter
 * in forEachKey.
 */
package unnamed;

import gnu.trove.TFloatCollection;
import gnu.trove.iterator.TIntFloatIterator;
import gnu.trove.map.TIntFloatMap;
import gnu.trove.procedure.TFloatProcedure;
import gnu.trove.procedure.TIntFloatProcedure;
import gnu.trove.set.TIntSet;

import java.util.Map;

/**
 * Interface for a primitive map of int keys and float values.
 */
public interface IntFloatMap extends TIntFloatMap {
    /**
     * The value that get and remove return when the key is absent, so callers compare against it
     * rather than null.
     */
    float getNoEntryValue();

    int size();

    boolean isEmpty();

    int getNoEntryKey();

    float put(int key, float value);

    float putIfAbsent(int key, float value);

    void putAll(IntFloatMap map);

    void putAll(Map<? extends Integer, ? extends Float> map);

    void transformValues(FloatOperator function);

    boolean retainEntries(TIntFloatProcedure predicate);

    boolean forEachEntry(TIntFloatProcedure procedure);

    boolean forEachKey(IntFilter procedure);

    boolean forEachValue(TFloatProcedure procedure);

    boolean containsKey(int key);

    boolean containsValue(float val);

    /**
     * Trove-style adjusters: increment and adjustValue report whether the key existed, and
     * adjustOrPutValue inserts put_amount when it did not.
     */
    boolean increment(int key);

    boolean adjustValue(int key, float amount);

    float adjustOrPutValue(int key, float adjust_amount, float put_amount);

    float get(int key);

    void clear();

    float remove(int key);

    TIntSet keySet();

    int[] keys();

    int[] keys(int[] array);

    float[] values();

    float[] values(float[] array);

    TFloatCollection valueCollection();

    TIntFloatIterator iterator();
}
