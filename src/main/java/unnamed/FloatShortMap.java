/*
 * Declares a float-to-short primitive map contract that extends Trove's TFloatShortMap. Several
 * Trove types are swapped for package-local ones: ShortSet for the value collection, ShortFilter
 * for value visits, ShortFunction for transforms and FloatShortEntry for iteration.
 */
package unnamed;

import gnu.trove.map.TFloatShortMap;
import gnu.trove.procedure.TFloatProcedure;
import gnu.trove.procedure.TFloatShortProcedure;
import gnu.trove.set.TFloatSet;

import java.util.Map;

public interface FloatShortMap extends TFloatShortMap {
    float getNoEntryKey();

    short getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(float key);

    boolean containsValue(short value);

    short get(float key);

    short put(float key, short value);

    short putIfAbsent(float key, short value);

    short remove(float key);

    void putAll(Map<? extends Float, ? extends Short> map);

    /**
     * Overload that accepts another map of this package's type instead of boxed Float and Short
     * entries.
     */
    void putAll(FloatShortMap map);

    void clear();

    TFloatSet keySet();

    float[] keys();

    float[] keys(float[] array);

    ShortSet valueCollection();

    short[] values();

    short[] values(short[] array);

    FloatShortEntry iterator();

    boolean forEachKey(TFloatProcedure procedure);

    boolean forEachValue(ShortFilter procedure);

    boolean forEachEntry(TFloatShortProcedure procedure);

    boolean retainEntries(TFloatShortProcedure procedure);

    void transformValues(ShortFunction function);

    boolean increment(float key);

    boolean adjustValue(float key, short amount);

    short adjustOrPutValue(float key, short adjustAmount, short putAmount);
}
