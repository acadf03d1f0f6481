/*
 * Declares a byte-keyed, short-valued primitive map on top of Trove's TByteShortMap. It restates
 * that contract but types the value collection, entry callbacks, value transform, value filter and
 * iterator with this package's own interfaces. The key set and forEachKey keep Trove types, and
 * putAll gains an overload taking this interface.
 */
package unnamed;

import gnu.trove.map.TByteShortMap;
import gnu.trove.procedure.TByteProcedure;
import gnu.trove.set.TByteSet;

import java.util.Map;

public interface ByteShortMap extends TByteShortMap {
    /**
     * In the Trove contract get and remove return the no-entry value when the key is absent.
     */
    byte getNoEntryKey();

    short getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(byte key);

    boolean containsValue(short value);

    short get(byte key);

    short put(byte key, short value);

    short remove(byte key);

    void putAll(Map<? extends Byte, ? extends Short> map);

    void putAll(ByteShortMap map);

    void clear();

    TByteSet keySet();

    byte[] keys();

    byte[] keys(byte[] array);

    ShortSet valueCollection();

    short[] values();

    short[] values(short[] array);

    boolean retainEntries(ByteShortCallback callback);

    void transformValues(ShortFunction function);

    boolean forEachKey(TByteProcedure filter);

    boolean forEachValue(ShortFilter filter);

    boolean forEachEntry(ByteShortCallback callback);

    boolean increment(byte key);

    boolean adjustValue(byte key, short amount);

    /**
     * Trove semantics: adds adjustAmount to an existing value, or stores putAmount for a missing
     * key, and returns the resulting value.
     */
    short adjustOrPutValue(byte key, short adjustAmount, short putAmount);

    short putIfAbsent(byte key, short value);

    ByteShortEntry iterator();
}
