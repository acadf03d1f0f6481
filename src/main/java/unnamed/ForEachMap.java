package unnamed;

import java.util.Map;

/**
 * A java.util.Map with callback-driven iteration and in-place bulk operations over entries, keys
 * and values.
 */
public interface ForEachMap<K, V> extends Map<K, V> {
    boolean forEachEntry(BiPredicate<? super K, ? super V> procedure);

    boolean forEachKey(ObjectProcedure<? super K> procedure);

    boolean forEachValue(ObjectProcedure<? super V> procedure);

    @Override
    V putIfAbsent(K key, V value);

    boolean retainEntries(BiPredicate<? super K, ? super V> procedure);

    void transformValues(Transformer<V, V> transformer);
}
