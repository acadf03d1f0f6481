package unnamed;

import java.util.Map;

/**
 * A primitive char-to-double map. get and remove return a primitive double and cannot return null,
 * so getNoEntryValue gives the value compared against. The forEach methods return a boolean.
 */
public interface CharDoubleMap {
    double adjustOrPutValue(char c, double d, double d2);

    boolean adjustValue(char c, double d);

    void clear();

    boolean containsKey(char c);

    boolean containsValue(double d);

    boolean forEachEntry(CharDoubleProcedure charDoubleProcedure);

    boolean forEachKey(CharProcedure charProcedure);

    boolean forEachValue(DoubleProcedure doubleProcedure);

    double get(char c);

    char getNoEntryKey();

    double getNoEntryValue();

    boolean increment(char c);

    boolean isEmpty();

    CharDoubleIterator iterator();

    CharSet keySet();

    char[] keys();

    char[] keys(char[] cArr);

    double put(char c, double d);

    void putAll(Map<? extends Character, ? extends Double> map);

    void putAll(CharDoubleMap charDoubleMap);

    double putIfAbsent(char c, double d);

    double remove(char c);

    boolean retainEntries(CharDoubleProcedure charDoubleProcedure);

    int size();

    void transformValues(DoubleOperator doubleOperator);

    DoubleCollection valueCollection();

    double[] values();

    double[] values(double[] dArr);
}
