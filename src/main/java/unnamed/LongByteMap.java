/*
 * Long-keyed map of primitive byte values, extending Trove's TLongByteMap. Lookups on absent keys
 * work through sentinel no-entry values rather than null. Besides the usual put, get and remove,
 * it offers bulk copy, key and value arrays and views, and callback iteration through
 * LongByteExecutor. It also offers in-place arithmetic on stored bytes.
 */
package unnamed;

import gnu.trove.TByteCollection;
import gnu.trove.function.TByteFunction;
import gnu.trove.map.TLongByteMap;
import gnu.trove.procedure.TByteProcedure;
import gnu.trove.procedure.TLongProcedure;

import java.util.Map;

public interface LongByteMap extends TLongByteMap {
    long getNoEntryKey();

    /**
     * This byte comes back from get and remove when the key has no entry, so a stored value equal
     * to it cannot be told apart from absence by get alone.
     */
    byte getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(long key);

    boolean containsValue(byte value);

    byte get(long key);

    byte put(long key, byte value);

    byte putIfAbsent(long key, byte value);

    byte remove(long key);

    void putAll(Map<? extends Long, ? extends Byte> map);

    /**
     * Copies from another LongByteMap without boxing, unlike the java.util.Map overload.
     */
    void putAll(LongByteMap map);

    void clear();

    LongSet keySet();

    long[] keys();

    long[] keys(long[] dest);

    TByteCollection valueCollection();

    byte[] values();

    byte[] values(byte[] dest);

    boolean forEachKey(TLongProcedure procedure);

    boolean forEachValue(TByteProcedure procedure);

    boolean forEachEntry(LongByteExecutor procedure);

    LongByteEntry iterator();

    boolean retainEntries(LongByteExecutor procedure);

    /**
     * Follows Trove's contract: it adds amount to the value stored under key and returns false if
     * the key is absent.
     */
    boolean adjustValue(long key, byte amount);

    /**
     * Under Trove's contract, an existing value grows by adjustAmount, while a missing key
     * receives putAmount; the resulting value is returned.
     */
    byte adjustOrPutValue(long key, byte adjustAmount, byte putAmount);

    boolean increment(long key);

    void transformValues(TByteFunction function);
}
