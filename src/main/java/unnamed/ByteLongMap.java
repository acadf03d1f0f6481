/*
 * Declares a byte-to-long primitive map contract on top of Trove's TByteLongMap. It redeclares the
 * Trove operations so that callers get this package's return types: a LongCollection for values
 * and a ByteLongEntry iterator.
 */
package unnamed;

import gnu.trove.function.TLongFunction;
import gnu.trove.map.TByteLongMap;
import gnu.trove.procedure.TByteLongProcedure;
import gnu.trove.procedure.TByteProcedure;
import gnu.trove.procedure.TLongProcedure;
import gnu.trove.set.TByteSet;

import java.util.Map;

public interface ByteLongMap extends TByteLongMap {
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

    /**
     * Overload that copies from another map of this package's type instead of a boxed
     * java.util.Map.
     */
    void putAll(ByteLongMap map);

    void clear();

    TByteSet keySet();

    byte[] keys();

    byte[] keys(byte[] array);

    LongCollection valueCollection();

    long[] values();

    long[] values(long[] array);

    ByteLongEntry iterator();

    boolean forEachKey(TByteProcedure procedure);

    boolean forEachValue(TLongProcedure procedure);

    boolean forEachEntry(TByteLongProcedure procedure);

    boolean retainEntries(TByteLongProcedure procedure);

    void transformValues(TLongFunction function);

    boolean increment(byte key);

    boolean adjustValue(byte key, long amount);

    long adjustOrPutValue(byte key, long adjustAmount, long putAmount);
}
