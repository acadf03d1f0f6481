/*
 * Extends Trove's int-to-long primitive map contract and redeclares its operations. It swaps in
 * this package's IntFilter, LongCollection and IntLongEntry types for key iteration, value views
 * and the iterator, and adds a putAll overload that takes an IntLongMap.
 */
package unnamed;

import gnu.trove.function.TLongFunction;
import gnu.trove.map.TIntLongMap;
import gnu.trove.procedure.TIntLongProcedure;
import gnu.trove.procedure.TLongProcedure;
import gnu.trove.set.TIntSet;

import java.util.Map;

public interface IntLongMap extends TIntLongMap {

    int getNoEntryKey();

    long getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(int key);

    boolean containsValue(long value);

    /**
     * As in Trove, an absent key yields getNoEntryValue rather than an exception, so a stored
     * value equal to it can only be told apart with containsKey.
     */
    long get(int key);

    long put(int key, long value);

    long putIfAbsent(int key,long value);

    long remove(int key);

    void putAll(Map<? extends Integer, ? extends Long> map);

    void putAll(IntLongMap map);

    void clear();

    TIntSet keySet();

    int[] keys();

    int[] keys(int[] array);

    LongCollection valueCollection();

    long[] values();

    long[] values(long[] array);

    IntLongEntry iterator();

    boolean forEachKey(IntFilter procedure);

    boolean forEachValue(TLongProcedure procedure);

    boolean forEachEntry(TIntLongProcedure procedure);

    void transformValues(TLongFunction function);

    boolean retainEntries(TIntLongProcedure procedure);

    boolean increment(int key);

    boolean adjustValue(int key, long amount);

    long adjustOrPutValue(int key, long adjustAmount, long putAmount);
}
