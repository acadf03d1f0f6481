/*
 * Generic short-keyed object map interface restating TShortObjectMap, with the key visitor, key
 * set, iterator and value transformer typed by this package.
 */
package unnamed;

import gnu.trove.map.TShortObjectMap;
import gnu.trove.procedure.TObjectProcedure;
import gnu.trove.procedure.TShortObjectProcedure;

import java.util.Collection;
import java.util.Map;

public interface ShortObjectMap<V> extends TShortObjectMap<V> {
    void clear();

    boolean containsKey(short s);

    boolean containsValue(Object obj);

    /**
     * Redeclared so equals and hashCode are part of the map's stated contract, not only Object's.
     */
    @Override
    boolean equals(Object obj);

    boolean forEachEntry(TShortObjectProcedure<? super V> shortObjectProcedure);

    boolean forEachKey(ShortFilter shortProcedure);

    boolean forEachValue(TObjectProcedure<? super V> objectProcedure);

    V get(short s);

    short getNoEntryKey();

    @Override
    int hashCode();

    boolean isEmpty();

    ShortObjectEntry<V> iterator();

    ShortSet keySet();

    short[] keys();

    short[] keys(short[] sArr);

    V put(short s, V v);

    void putAll(Map<? extends Short, ? extends V> map);

    void putAll(ShortObjectMap<? extends V> shortObjectMap);

    V putIfAbsent(short s, V v);

    V remove(short s);

    boolean retainEntries(TShortObjectProcedure<? super V> shortObjectProcedure);

    int size();

    void transformValues(Transformer<V, V> transformer);

    Collection<V> valueCollection();

    /**
     * Returns Object[] because a V[] can't be created from an erased type; the overload below
     * fills an array the caller supplies.
     */
    Object[] values();

    V[] values(V[] vArr);
}
