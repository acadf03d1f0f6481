/*
 * Primitive long-to-char map contract layered on Trove's TLongCharMap, so keys and values stay
 * unboxed. Besides redeclaring the Trove methods, it returns this package's LongSet and
 * CharCollection views, takes a CharPredicate for value iteration and adds a putAll overload for
 * another LongCharMap. A missing key yields the no-entry value, so only containsKey separates a
 * stored value equal to it from absence.
 */
package unnamed;

import gnu.trove.function.TCharFunction;
import gnu.trove.iterator.TLongCharIterator;
import gnu.trove.map.TLongCharMap;
import gnu.trove.procedure.TLongCharProcedure;
import gnu.trove.procedure.TLongProcedure;

import java.util.Map;

public interface LongCharMap extends TLongCharMap {
    char getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(long key);

    boolean containsValue(char value);

    char get(long key);

    char put(long key, char value);

    char remove(long key);

    void putAll(Map<? extends Long, ? extends Character> map);

    void putAll(LongCharMap map);

    void clear();

    LongSet keySet();

    long[] keys();

    long[] keys(long[] array);

    CharCollection valueCollection();

    char[] values();

    char[] values(char[] array);

    char putIfAbsent(long key, char value);

    boolean adjustValue(long key, char amount);

    char adjustOrPutValue(long key, char adjustAmount, char putAmount);

    boolean forEachKey(TLongProcedure procedure);

    boolean forEachValue(CharPredicate procedure);

    boolean forEachEntry(TLongCharProcedure procedure);

    void transformValues(TCharFunction function);

    boolean retainEntries(TLongCharProcedure procedure);

    TLongCharIterator iterator();

    long getNoEntryKey();

    boolean increment(long key);
}
