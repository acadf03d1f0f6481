/*
 * Declares the short-to-long primitive map contract on top of Trove's TShortLongMap. Some members
 * take this package's types: ShortLongMap in putAll, ShortFilter in forEachKey and LongCollection
 * from valueCollection. transformValues keeps Trove's TLongFunction here.
 */
package unnamed;

import gnu.trove.function.TLongFunction;
import gnu.trove.iterator.TShortLongIterator;
import gnu.trove.map.TShortLongMap;
import gnu.trove.procedure.TLongProcedure;
import gnu.trove.procedure.TShortLongProcedure;

import java.util.Map;

/**
 * Interface for a primitive map of short keys and
 * long values.
 */
public interface ShortLongMap extends TShortLongMap {
    /**
     * The value that get and remove return for a missing key; getNoEntryKey plays the same role
     * for keys.
     */
    long getNoEntryValue();

    int size();

    boolean isEmpty();

    short getNoEntryKey();

    long put(short key, long value);

    long putIfAbsent(short key, long value);

    void putAll(ShortLongMap map);

    public void putAll(Map<? extends Short, ? extends Long> map);

    void transformValues(TLongFunction function);

    boolean retainEntries(TShortLongProcedure predicate);

    boolean forEachEntry(TShortLongProcedure procedure);

    public boolean forEachKey(ShortFilter procedure);

    public boolean forEachValue(TLongProcedure procedure);

    boolean containsKey(short key);

    boolean containsValue(long val);

    boolean increment(short key);

    boolean adjustValue(short key, long amount);

    /**
     * Adds adjust_amount when the key exists and stores put_amount otherwise, returning the
     * resulting value.
     */
    long adjustOrPutValue(short key, long adjust_amount, long put_amount);

    long get(short key);

    void clear();

    long remove(short key);

    /**
     * Returns a ShortSet here, not a set type as IntFloatMap.keySet does.
     */
    ShortSet keySet();

    short[] keys();

    short[] keys(short[] array);

    long[] values();

    long[] values(long[] array);

    LongCollection valueCollection();

    TShortLongIterator iterator();
}
