package unnamed;

import java.util.Map;

/**
 * A short-to-char map interface using primitives. putAll also accepts a boxed java.util.Map or
 * another ShortCharMap.
 */
public interface ShortCharMap {
    short getNoEntryKey();

    char getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(short key);

    boolean containsValue(char value);

    char get(short key);

    char put(short key, char value);

    char putIfAbsent(short key, char value);

    char remove(short key);

    void putAll(Map<? extends Short, ? extends Character> map);

    void putAll(ShortCharMap map);

    void clear();

    ShortSet keySet();

    short[] keys();

    short[] keys(short[] array);

    CharCollection valueCollection();

    char[] values();

    char[] values(char[] array);

    CharCharEntry iterator();

    boolean forEachKey(ShortFilter procedure);

    boolean forEachValue(CharPredicate procedure);

    boolean forEachEntry(ShortCharProcedure procedure);

    boolean retainEntries(ShortCharProcedure procedure);

    void transformValues(CharUnaryOperator function);

    boolean increment(short key);

    boolean adjustValue(short key, char amount);

    char adjustOrPutValue(short key, char adjustAmount, char putAmount);
}
