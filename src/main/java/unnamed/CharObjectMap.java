/*
 * Char-keyed map of generic object values, layered on Trove's TCharObjectMap. It covers lookup,
 * insertion, removal and bulk copy from a java.util.Map or another CharObjectMap. It also gives
 * key and value views, an entry iterator and callback-driven traversal. Keys stay primitive chars
 * throughout, while values keep their generic type V.
 */
package unnamed;

import gnu.trove.map.TCharObjectMap;
import gnu.trove.procedure.TCharObjectProcedure;
import gnu.trove.procedure.TObjectProcedure;
import gnu.trove.set.TCharSet;

import java.util.Collection;
import java.util.Map;

public interface CharObjectMap<V> extends TCharObjectMap<V> {
    char getNoEntryKey();

    int size();

    boolean isEmpty();

    boolean containsKey(char key);

    boolean containsValue(Object value);

    V get(char key);

    V put(char key, V value);

    V putIfAbsent(char key, V value);

    V remove(char key);

    void putAll(Map<? extends Character, ? extends V> map);

    void putAll(CharObjectMap<? extends V> map);

    void clear();

    TCharSet keySet();

    char[] keys();

    char[] keys(char[] dest);

    Collection<V> valueCollection();

    Object[] values();

    V[] values(V[] dest);

    CharObjectEntry<V> iterator();

    /**
     * Keys are visited through a CharPredicate rather than a Trove char procedure, so key
     * callbacks use this package's type.
     */
    boolean forEachKey(CharPredicate procedure);

    boolean forEachValue(TObjectProcedure<? super V> procedure);

    boolean forEachEntry(TCharObjectProcedure<? super V> procedure);

    boolean retainEntries(TCharObjectProcedure<? super V> procedure);

    /**
     * Takes a Transformer from V to V, so each replacement value keeps the map's value type.
     */
    void transformValues(Transformer<V, V> function);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
