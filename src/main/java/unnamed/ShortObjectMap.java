package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * A short-keyed object map. values() returns Object[] because V is erased at runtime. values(V[])
 * takes a caller array that carries the element type.
 */
public interface ShortObjectMap<V> {
    void clear();

    boolean containsKey(short s);

    boolean containsValue(Object obj);

    @Override
    boolean equals(Object obj);

    boolean forEachEntry(ShortObjectProcedure<? super V> shortObjectProcedure);

    boolean forEachKey(ShortProcedure shortProcedure);

    boolean forEachValue(ObjectProcedure<? super V> objectProcedure);

    V get(short s);

    short getNoEntryKey();

    @Override
    int hashCode();

    boolean isEmpty();

    ShortObjectEntry<V> iterator();

    ShortCollection keySet();

    short[] keys();

    short[] keys(short[] sArr);

    V put(short s, V v);

    void putAll(Map<? extends Short, ? extends V> map);

    void putAll(ShortObjectMap<? extends V> shortObjectMap);

    V putIfAbsent(short s, V v);

    V remove(short s);

    boolean retainEntries(ShortObjectProcedure<? super V> shortObjectProcedure);

    int size();

    void transformValues(Transformer<V, V> transformer);

    Collection<V> valueCollection();

    Object[] values();

    V[] values(V[] vArr);
}
