/*
 * Restates the TIntDoubleMap contract of int keys mapped to double values, with project types for
 * the value collection and for the key, value and transform callbacks.
 */
package unnamed;

import gnu.trove.iterator.TIntDoubleIterator;
import gnu.trove.map.TIntDoubleMap;
import gnu.trove.procedure.TIntDoubleProcedure;
import gnu.trove.set.TIntSet;

import java.util.Map;

public interface IntDoubleMap extends TIntDoubleMap {

    int getNoEntryKey();

    double getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(int key);

    boolean containsValue(double value);

    double get(int key);

    double put(int key, double value);

    double remove(int key);

    void putAll(Map<? extends Integer, ? extends Double> map);

    /**
     * This overload accepts the project interface beside the java.util.Map form.
     */
    void putAll(IntDoubleMap map);

    void clear();

    TIntSet keySet();

    int[] keys();

    int[] keys(int[] array);

    DoubleCollection valueCollection();

    double[] values();

    double[] values(double[] array);

    /**
     * Unlike valueCollection and the callbacks, the iterator keeps Trove's own TIntDoubleIterator
     * type.
     */
    TIntDoubleIterator iterator();

    boolean forEachKey(IntFilter procedure);

    boolean forEachEntry(TIntDoubleProcedure procedure);

    boolean forEachValue(DoubleProcedure procedure);

    boolean retainEntries(TIntDoubleProcedure procedure);

    void transformValues(DoubleOperator function);

    boolean adjustValue(int key, double amount);

    double adjustOrPutValue(int key, double adjustAmount, double putAmount);

    boolean increment(int key);

    double putIfAbsent(int key, double value);
}
