package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Map with primitive char keys and object values; keys(dest) and values(dest) take an array
 * supplied by the caller.
 */
public interface CharObjectMap<V> {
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

    CharSet keySet();

    char[] keys();

    char[] keys(char[] dest);

    Collection<V> valueCollection();

    Object[] values();

    V[] values(V[] dest);

    CharObjectEntry<V> iterator();

    boolean forEachKey(CharPredicate procedure);

    boolean forEachValue(ObjectProcedure<? super V> procedure);

    boolean forEachEntry(CharObjectProcedure<? super V> procedure);

    boolean retainEntries(CharObjectProcedure<? super V> procedure);

    void transformValues(Transformer<V, V> function);

    /**
     * equals and hashCode are redeclared so implementations treat them as part of this map's
     * contract.
     */
    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
