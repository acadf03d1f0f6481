package unnamed;

import java.util.Map;

/**
 * A byte-to-long map interface using primitives. putAll also accepts a boxed java.util.Map or
 * another ByteLongMap.
 */
public interface ByteLongMap {
    byte getNoEntryKey();

    long getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(byte key);

    boolean containsValue(long value);

    long get(byte key);

    long put(byte key, long value);

    long putIfAbsent(byte key, long value);

    long remove(byte key);

    void putAll(Map<? extends Byte, ? extends Long> map);

    void putAll(ByteLongMap map);

    void clear();

    ByteSet keySet();

    byte[] keys();

    byte[] keys(byte[] array);

    LongCollection valueCollection();

    long[] values();

    long[] values(long[] array);

    ByteLongEntry iterator();

    boolean forEachKey(ByteFilter procedure);

    boolean forEachValue(LongProcedure procedure);

    boolean forEachEntry(ByteLongProcedure procedure);

    boolean retainEntries(ByteLongProcedure procedure);

    void transformValues(LongFunction function);

    boolean increment(byte key);

    boolean adjustValue(byte key, long amount);

    long adjustOrPutValue(byte key, long adjustAmount, long putAmount);
}
