package unnamed;

import java.util.Map;

/**
 * Map from primitive int keys to long values. Apart from putAll(Map), no boxing is involved.
 */
public interface IntLongMap {

    int getNoEntryKey();

    long getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(int key);

    boolean containsValue(long value);

    long get(int key);

    long put(int key, long value);

    long putIfAbsent(int key,long value);

    long remove(int key);

    /**
     * The only entry point that takes boxed Integer and Long, copying from a standard Map.
     */
    void putAll(Map<? extends Integer, ? extends Long> map);

    void putAll(IntLongMap map);

    void clear();

    IntSet keySet();

    int[] keys();

    int[] keys(int[] array);

    LongCollection valueCollection();

    long[] values();

    long[] values(long[] array);

    IntLongEntry iterator();

    boolean forEachKey(IntFilter procedure);

    boolean forEachValue(LongProcedure procedure);

    boolean forEachEntry(IntLongProcedure procedure);

    void transformValues(LongFunction function);

    boolean retainEntries(IntLongProcedure procedure);

    boolean increment(int key);

    boolean adjustValue(int key, long amount);

    long adjustOrPutValue(int key, long adjustAmount, long putAmount);
}
