/*
 * Map contract from primitive long keys to objects, extending Trove's TLongObjectMap and
 * redeclaring its operations with project-specific transformer, procedure, set and entry types.
 */
package unnamed;

import gnu.trove.map.TLongObjectMap;
import gnu.trove.procedure.TLongProcedure;
import gnu.trove.procedure.TObjectProcedure;

import java.util.Collection;
import java.util.Map;

public interface LongKeyMap<V> extends TLongObjectMap<V> {
    long getNoEntryKey();

    int size();

    boolean isEmpty();

    V put(long key, V value);

    void putAll(LongKeyMap<? extends V> dst);

    void putAll(Map<? extends Long, ? extends V> map);

    V putIfAbsent(long key, V value);

    V get(long key);

    V remove(long key);

    boolean containsKey(long key);

    boolean containsValue(Object value);

    void transformValues(Transformer<V, V> intSupplier);

    /**
     * In Trove, retainEntries keeps only the pairs for which the procedure returns true and
     * reports whether the map changed.
     */
    boolean retainEntries(LongObjectProcedure<? super V> longObjectCallback);

    boolean forEachEntry(LongObjectProcedure<? super V> longObjectCallback);

    boolean forEachKey(TLongProcedure longCallback);

    boolean forEachValue(TObjectProcedure<? super V> objectCallback);

    void clear();

    LongSet keySet();

    long[] keys();

    long[] keys(long[] array);

    Collection<V> valueCollection();

    /**
     * Returns an untyped Object[]; callers that need V[] use the array overload below.
     */
    Object[] values();

    V[] values(V[] array);

    LongKeyEntry<V> iterator();

    @Override
    int hashCode();

    @Override
    boolean equals(Object other);
}
