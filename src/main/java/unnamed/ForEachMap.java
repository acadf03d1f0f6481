/*
 * Map interface joining java.util.Map and Trove's TMap, adding callback-driven iteration,
 * filtering and in-place value transformation.
 */
package unnamed;

import gnu.trove.map.TMap;
import gnu.trove.procedure.TObjectProcedure;

import java.util.Map;

public interface ForEachMap<K, V> extends Map<K, V>, TMap<K, V> {
    boolean forEachEntry(BiPredicate<? super K, ? super V> procedure);

    boolean forEachKey(TObjectProcedure<? super K> procedure);

    boolean forEachValue(TObjectProcedure<? super V> procedure);

    @Override
    V putIfAbsent(K key, V value);

    /**
     * Keeps only the entries the procedure accepts.
     */
    boolean retainEntries(BiPredicate<? super K, ? super V> procedure);

    void transformValues(Transformer<V, V> transformer);
}
