/*
 * Primitive double-to-double map contract extending Trove's TDoubleDoubleMap. Its iteration,
 * bulk-update and arithmetic helpers return the module's own collection, procedure and iterator
 * types.
 */
package unnamed;

import gnu.trove.map.TDoubleDoubleMap;
import gnu.trove.procedure.TDoubleDoubleProcedure;
import gnu.trove.set.TDoubleSet;

import java.util.Map;

public interface DoubleDoubleMap extends TDoubleDoubleMap {
    double getNoEntryKey();

    double getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(double key);

    boolean containsValue(double value);

    /**
     * Absent keys return getNoEntryValue() rather than null, so that sentinel cannot be told apart
     * from a stored value equal to it.
     */
    double get(double key);

    double put(double key, double value);

    double putIfAbsent(double key, double value);

    double remove(double key);

    void putAll(Map<? extends Double, ? extends Double> map);

    void putAll(DoubleDoubleMap map);

    void clear();

    TDoubleSet keySet();

    double[] keys();

    double[] keys(double[] array);

    DoubleCollection valueCollection();

    double[] values();

    double[] values(double[] array);

    boolean forEachKey(DoubleProcedure procedure);

    boolean forEachValue(DoubleProcedure procedure);

    boolean forEachEntry(TDoubleDoubleProcedure procedure);

    void transformValues(DoubleOperator operator);

    boolean retainEntries(TDoubleDoubleProcedure procedure);

    boolean increment(double key);

    boolean adjustValue(double key, double amount);

    /**
     * Per Trove's contract, adds adjust_amount to an existing value or stores put_amount when the
     * key is absent, then returns the new value.
     */
    double adjustOrPutValue(double key, double adjust_amount, double put_amount);

    DoubleEntry iterator();
}
