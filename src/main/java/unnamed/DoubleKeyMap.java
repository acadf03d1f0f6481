/*
 * Declares a map from primitive double keys to object values, extending Trove's TDoubleObjectMap
 * and redeclaring its operations. Iteration goes through callbacks. Under Trove's contract,
 * forEachEntry, forEachKey and forEachValue stop when the procedure returns false, and report that
 * by returning false.
 */
package unnamed;

import gnu.trove.iterator.TDoubleObjectIterator;
import gnu.trove.map.TDoubleObjectMap;
import gnu.trove.procedure.TObjectProcedure;
import gnu.trove.set.TDoubleSet;

import java.util.Collection;
import java.util.Map;

public interface DoubleKeyMap<V> extends TDoubleObjectMap<V> {
    void clear();

    boolean containsKey(double key);

    boolean containsValue(Object value);

    @Override
    boolean equals(Object other);

    boolean forEachEntry(DoubleObjectProcedure<? super V> procedure);

    boolean forEachKey(DoubleProcedure procedure);

    boolean forEachValue(TObjectProcedure<? super V> procedure);

    V get(double key);

    /**
     * Returns the double that Trove uses in place of null for keys.
     */
    double getNoEntryKey();

    @Override
    int hashCode();

    boolean isEmpty();

    TDoubleObjectIterator<V> iterator();

    TDoubleSet keySet();

    double[] keys();

    double[] keys(double[] dest);

    V put(double key, V value);

    void putAll(Map<? extends Double, ? extends V> map);

    void putAll(DoubleKeyMap<? extends V> map);

    V putIfAbsent(double key, V value);

    V remove(double key);

    /**
     * Keeps only the entries for which the procedure returns true, and returns true if the map
     * changed.
     */
    boolean retainEntries(DoubleObjectProcedure<? super V> procedure);

    int size();

    void transformValues(Transformer<V, V> transformer);

    Collection<V> valueCollection();

    Object[] values();

    V[] values(V[] dest);
}
