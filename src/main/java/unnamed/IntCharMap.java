package unnamed;

import java.util.Map;

/**
 * Map from primitive int keys to char values. get, put and remove return a primitive char, so a
 * missing key cannot come back as null.
 */
public interface IntCharMap {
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

    IntSet keySet();

    int[] keys();

    int[] keys(int[] array);

    CharCollection valueCollection();

    char[] values();

    char[] values(char[] array);

    boolean retainEntries(IntCharProcedure procedure);

    void transformValues(CharUnaryOperator operator);

    boolean forEachKey(IntFilter filter);

    boolean forEachValue(CharPredicate predicate);

    boolean forEachEntry(IntCharProcedure procedure);

    boolean increment(int key);

    /**
     * The amount is a char, so adjustments use char arithmetic.
     */
    boolean adjustValue(int key, char amount);

    char adjustOrPutValue(int key, char adjustAmount, char putAmount);

    char putIfAbsent(int key, char value);

    IntCharIterator iterator();
}
