/*
 * Char-keyed, double-valued map interface that restates TCharDoubleMap and swaps some parameter
 * and return types for types in this package, such as the key visitor, value transformer, iterator
 * and value collection.
 */
package unnamed;

import gnu.trove.map.TCharDoubleMap;
import gnu.trove.procedure.TCharDoubleProcedure;
import gnu.trove.set.TCharSet;

import java.util.Map;

public interface CharDoubleMap extends TCharDoubleMap {
    /**
     * Parameters after the key are the amount added to an existing value, then the value stored
     * when the key is absent.
     */
    double adjustOrPutValue(char c, double d, double d2);

    boolean adjustValue(char c, double d);

    void clear();

    boolean containsKey(char c);

    boolean containsValue(double d);

    boolean forEachEntry(TCharDoubleProcedure charDoubleProcedure);

    boolean forEachKey(CharPredicate charProcedure);

    boolean forEachValue(DoubleProcedure doubleProcedure);

    double get(char c);

    char getNoEntryKey();

    double getNoEntryValue();

    boolean increment(char c);

    boolean isEmpty();

    CharDoubleEntry iterator();

    TCharSet keySet();

    char[] keys();

    char[] keys(char[] cArr);

    double put(char c, double d);

    void putAll(Map<? extends Character, ? extends Double> map);

    /**
     * This overload lets one map of this interface be copied into another directly.
     */
    void putAll(CharDoubleMap charDoubleMap);

    double putIfAbsent(char c, double d);

    double remove(char c);

    boolean retainEntries(TCharDoubleProcedure charDoubleProcedure);

    int size();

    void transformValues(DoubleOperator doubleOperator);

    DoubleCollection valueCollection();

    double[] values();

    double[] values(double[] dArr);
}
