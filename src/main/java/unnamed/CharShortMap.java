/*
 * Primitive char-to-short map contract layered on Trove's TCharShortMap, so keys and values stay
 * unboxed. Alongside the Trove methods it declares versions taking this package's CharPredicate,
 * ShortFilter and ShortFunction, a putAll for another CharShortMap, and a ShortCollection value
 * view. A lookup that misses yields the no-entry value, so only containsKey separates a stored
 * value equal to it from absence.
 */
package unnamed;

import gnu.trove.iterator.TCharShortIterator;
import gnu.trove.map.TCharShortMap;
import gnu.trove.procedure.TCharShortProcedure;
import gnu.trove.set.TCharSet;

import java.util.Map;

public interface CharShortMap extends TCharShortMap {
    short getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(char key);

    boolean containsValue(short value);

    short get(char key);

    short put(char key, short value);

    short remove(char key);

    void putAll(Map<? extends Character, ? extends Short> map);

    void putAll(CharShortMap map);

    void clear();

    TCharSet keySet();

    char[] keys();

    char[] keys(char[] array);

    ShortCollection valueCollection();

    short[] values();

    short[] values(short[] array);

    short putIfAbsent(char key, short value);

    boolean adjustValue(char key, short amount);

    short adjustOrPutValue(char key, short adjustAmount, short putAmount);

    boolean forEachKey(CharPredicate procedure);

    boolean forEachValue(ShortFilter procedure);

    boolean forEachEntry(TCharShortProcedure procedure);

    void transformValues(ShortFunction function);

    boolean retainEntries(TCharShortProcedure procedure);

    TCharShortIterator iterator();

    char getNoEntryKey();

    boolean increment(char key);
}
