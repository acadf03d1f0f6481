/*
 * Declares a short-to-char primitive map contract that extends Trove's TShortCharMap.
 * Package-local types replace several Trove ones: ShortSet for keys, CharCollection for values,
 * ShortFilter and CharPredicate for visits, and ShortCharEntry for iteration.
 */
package unnamed;

import gnu.trove.function.TCharFunction;
import gnu.trove.map.TShortCharMap;
import gnu.trove.procedure.TShortCharProcedure;

import java.util.Map;

public interface ShortCharMap extends TShortCharMap {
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

    /**
     * Overload that copies from another map of this package's type instead of boxed Short and
     * Character entries.
     */
    void putAll(ShortCharMap map);

    void clear();

    ShortSet keySet();

    short[] keys();

    short[] keys(short[] array);

    CharCollection valueCollection();

    char[] values();

    char[] values(char[] array);

    ShortCharEntry iterator();

    boolean forEachKey(ShortFilter procedure);

    boolean forEachValue(CharPredicate procedure);

    boolean forEachEntry(TShortCharProcedure procedure);

    boolean retainEntries(TShortCharProcedure procedure);

    void transformValues(TCharFunction function);

    boolean increment(short key);

    boolean adjustValue(short key, char amount);

    char adjustOrPutValue(short key, char adjustAmount, char putAmount);
}
