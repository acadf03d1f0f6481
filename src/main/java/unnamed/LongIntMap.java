/*
 * Primitive long-to-int map contract extending Trove's TLongIntMap. Its views return the module's
 * LongSet, IntCollection and LongIntIterator types.
 */
package unnamed;

import gnu.trove.map.TLongIntMap;
import gnu.trove.procedure.TLongProcedure;

import java.util.Map;

public interface LongIntMap extends TLongIntMap {
    long getNoEntryKey();

    int getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(long key);

    boolean containsValue(int value);

    /**
     * A missing key returns getNoEntryValue(), so containsKey is needed to tell absence apart from
     * a stored value equal to it.
     */
    int get(long key);

    int put(long key, int value);

    int putIfAbsent(long key, int value);

    int remove(long key);

    void putAll(Map<? extends Long, ? extends Integer> map);

    void putAll(LongIntMap map);

    void clear();

    LongSet keySet();

    long[] keys();

    long[] keys(long[] array);

    IntCollection valueCollection();

    int[] values();

    int[] values(int[] array);

    boolean forEachKey(TLongProcedure procedure);

    boolean forEachValue(IntFilter procedure);

    boolean forEachEntry(LongIntProcedure procedure);

    void transformValues(IntExecutor operator);

    boolean retainEntries(LongIntProcedure procedure);

    /**
     * In Trove's contract, increment adds one and returns false when the key is absent.
     */
    boolean increment(long key);

    boolean adjustValue(long key, int amount);

    int adjustOrPutValue(long key, int adjust_amount, int put_amount);

    LongIntIterator iterator();
}
