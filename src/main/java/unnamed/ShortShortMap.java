/*
 * Extends Trove's short-to-short map contract and redeclares its operations with this package's
 * ShortSet, ShortEntry, ShortFilter, ShortShortPredicate and ShortFunction types, plus a putAll
 * overload that takes a ShortShortMap.
 */
package unnamed;

import gnu.trove.map.TShortShortMap;

import java.util.Map;

public interface ShortShortMap extends TShortShortMap {

    short getNoEntryKey();

    short getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(short key);

    boolean containsValue(short value);

    short get(short key);

    short put(short key, short value);

    short putIfAbsent(short key,short value);

    short remove(short key);
    
    void putAll(Map<? extends Short, ? extends Short> map);

    void putAll(ShortShortMap map);

    void clear();

    ShortSet keySet();

    short[] keys();

    short[] keys(short[] dest);

    /**
     * Values come back as a ShortSet, the same type keySet returns.
     */
    ShortSet valueCollection();

    short[] values();

    short[] values(short[] dest);

    ShortEntry iterator();

    boolean forEachKey(ShortFilter procedure);

    boolean forEachValue(ShortFilter procedure);

    boolean forEachEntry(ShortShortPredicate procedure);

    void transformValues(ShortFunction function);

    boolean retainEntries(ShortShortPredicate procedure);

    boolean increment(short key);

    boolean adjustValue(short key, short amount);

    /**
     * Per Trove, adds adjust_amount when the key exists, otherwise stores put_amount, and returns
     * the resulting value.
     */
    short adjustOrPutValue(short key, short adjust_amount, short put_amount);

}
