/*
 * Map from primitive byte keys to object values that extends Trove's TByteObjectMap and redeclares
 * its operations. Entry visiting, entry filtering and value transformation take the project's
 * ByteValueCallback and Transformer types.
 */
package unnamed;

import gnu.trove.iterator.TByteObjectIterator;
import gnu.trove.map.TByteObjectMap;
import gnu.trove.procedure.TByteProcedure;
import gnu.trove.procedure.TObjectProcedure;
import gnu.trove.set.TByteSet;

import java.util.Collection;
import java.util.Map;

public interface ByteKeyValueMap<V> extends TByteObjectMap<V> {
    /**
     * Key value that stands for absence, since a primitive byte cannot be null.
     */
    byte getNoEntryKey();

    V put(byte key, V value);

    V putIfAbsent(byte key, V value);

    /**
     * Copies from a standard Map with boxed Byte keys, and the next overload copies from another
     * map of this interface.
     */
    void putAll(Map<? extends Byte, ? extends V> map);

    void putAll(ByteKeyValueMap<? extends V> map);

    V get(byte key);

    void clear();

    boolean isEmpty();

    V remove(byte key);

    int size();

    TByteSet keySet();

    byte[] keys();

    byte[] keys(byte[] dest);

    Collection<V> valueCollection();

    Object[] values();

    V[] values(V[] dest);

    TByteObjectIterator<V> iterator();

    boolean forEachKey(TByteProcedure procedure);

    boolean forEachValue(TObjectProcedure<? super V> procedure);

    boolean forEachEntry(ByteValueCallback<? super V> procedure);

    void transformValues(Transformer<V, V> function);

    boolean retainEntries(ByteValueCallback<? super V> procedure);

    boolean containsKey(byte key);

    boolean containsValue(Object value);

    boolean equals(Object other);

    int hashCode();
}
