/*
 * Declares an int-keyed, char-valued primitive map extending Trove's TIntCharMap. The value
 * collection, key filter and value predicate use this package's interfaces, while entry
 * procedures, the value transform, key set and iterator stay Trove types. putAll gains an overload
 * taking this interface.
 */
package unnamed;

import gnu.trove.function.TCharFunction;
import gnu.trove.iterator.TIntCharIterator;
import gnu.trove.map.TIntCharMap;
import gnu.trove.procedure.TIntCharProcedure;
import gnu.trove.set.TIntSet;

import java.util.Map;

public interface IntCharMap extends TIntCharMap {
    int getNoEntryKey();

    char getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(int key);

    boolean containsValue(char value);

    char get(int key);

    char put(int key, char value);

    char remove(int key);

    void putAll(Map<? extends Integer, ? extends Character> map);

    void putAll(IntCharMap map);

    void clear();

    TIntSet keySet();

    int[] keys();

    int[] keys(int[] array);

    CharCollection valueCollection();

    char[] values();

    char[] values(char[] array);

    boolean retainEntries(TIntCharProcedure procedure);

    void transformValues(TCharFunction operator);

    boolean forEachKey(IntFilter filter);

    boolean forEachValue(CharPredicate predicate);

    boolean forEachEntry(TIntCharProcedure procedure);

    /**
     * Trove semantics: increment and adjustValue change only an existing entry and return false
     * for an absent key.
     */
    boolean increment(int key);

    boolean adjustValue(int key, char amount);

    char adjustOrPutValue(int key, char adjustAmount, char putAmount);

    char putIfAbsent(int key, char value);

    TIntCharIterator iterator();
}
