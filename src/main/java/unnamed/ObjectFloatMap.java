/*
 * Declares a map from object keys to primitive float values. It extends Trove's interface but uses
 * this package's own iterator, entry-callback and operator types. Because values are primitives,
 * Trove's contract has lookups of absent keys return getNoEntryValue() rather than null.
 */
package unnamed;

import gnu.trove.TFloatCollection;
import gnu.trove.map.TObjectFloatMap;
import gnu.trove.procedure.TFloatProcedure;
import gnu.trove.procedure.TObjectProcedure;

import java.util.Map;
import java.util.Set;

public interface ObjectFloatMap<K> extends TObjectFloatMap<K> {
    float getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(Object key);

    boolean containsValue(float value);

    float get(Object key);

    float put(K key, float value);

    float remove(Object key);

    void putAll(Map<? extends K, ? extends Float> map);

    void putAll(ObjectFloatMap<? extends K> map);

    void clear();

    Set<K> keySet();

    Object[] keys();

    K[] keys(K[] array);

    TFloatCollection valueCollection();

    float[] values();

    float[] values(float[] array);

    ObjectFloatIterator<K> iterator();

    float putIfAbsent(K key, float value);

    boolean forEachKey(TObjectProcedure<? super K> procedure);

    boolean forEachValue(TFloatProcedure procedure);

    boolean forEachEntry(KeyFloatProcedure<? super K> procedure);

    void transformValues(FloatOperator function);

    boolean retainEntries(KeyFloatProcedure<? super K> procedure);

    /**
     * By Trove's contract, this adds one to an existing value and returns false when the key is
     * absent.
     */
    boolean increment(K key);

    boolean adjustValue(K key, float amount);

    /**
     * By Trove's contract, adjustAmount is added when the key exists; otherwise putAmount is
     * stored as-is. Either way, the resulting value is returned.
     */
    float adjustOrPutValue(K key, float adjustAmount, float putAmount);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
