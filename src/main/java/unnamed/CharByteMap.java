/*
 * Restates the TCharByteMap contract of char keys mapped to byte values, with project types for
 * the entry iterator, the key predicate and the map that putAll accepts.
 */
package unnamed;

import gnu.trove.TByteCollection;
import gnu.trove.function.TByteFunction;
import gnu.trove.map.TCharByteMap;
import gnu.trove.procedure.TByteProcedure;
import gnu.trove.procedure.TCharByteProcedure;
import gnu.trove.set.TCharSet;

import java.util.Map;

public interface CharByteMap extends TCharByteMap {

    char getNoEntryKey();

    byte getNoEntryValue();

    int size();

    boolean isEmpty();

    boolean containsKey(char key);

    boolean containsValue(byte value);

    byte get(char key);

    byte put(char key, byte value);

    byte remove(char key);

    void putAll(Map<? extends Character, ? extends Byte> map);

    /**
     * This overload takes the project interface beside the java.util.Map form, so either kind of
     * source map can be copied in.
     */
    void putAll(CharByteMap map);

    void clear();

    TCharSet keySet();

    char[] keys();

    char[] keys(char[] array);

    TByteCollection valueCollection();

    byte[] values();

    byte[] values(byte[] array);

    /**
     * Returns CharByteEntry rather than a Trove iterator type, so callers step through entries via
     * the project's own interface.
     */
    CharByteEntry iterator();

    boolean forEachKey(CharPredicate procedure);

    boolean forEachEntry(TCharByteProcedure procedure);

    boolean forEachValue(TByteProcedure procedure);

    boolean retainEntries(TCharByteProcedure procedure);

    void transformValues(TByteFunction function);

    boolean adjustValue(char key, byte amount);

    byte adjustOrPutValue(char key, byte adjustAmount, byte putAmount);

    boolean increment(char key);

    byte putIfAbsent(char key, byte value);
}
