/*
 * Int-to-int map interface restating TIntIntMap, with the entry visitor, key and value visitors,
 * iterator, transformer and value collection typed by this package's interfaces.
 */
package unnamed;

import gnu.trove.map.TIntIntMap;
import gnu.trove.set.TIntSet;

import java.util.Map;

public interface IntIntMap extends TIntIntMap {
    /**
     * The amount added to an existing value comes first, then the value stored when the key is
     * absent.
     */
    int adjustOrPutValue(int i, int i2, int i3);

    boolean adjustValue(int i, int i2);

    void clear();

    boolean containsKey(int i);

    boolean containsValue(int i);

    boolean forEachEntry(IntIntProcedure intIntProcedure);

    /**
     * Keys and values are both visited through IntFilter, the same callback type.
     */
    boolean forEachKey(IntFilter intFilter);

    boolean forEachValue(IntFilter intFilter);

    int get(int i);

    int getNoEntryKey();

    int getNoEntryValue();

    boolean increment(int i);

    boolean isEmpty();

    IntKeyValue iterator();

    TIntSet keySet();

    int[] keys();

    int[] keys(int[] iArr);

    int put(int i, int i2);

    void putAll(Map<? extends Integer, ? extends Integer> map);

    void putAll(IntIntMap intIntMap);

    int putIfAbsent(int i, int i2);

    int remove(int i);

    boolean retainEntries(IntIntProcedure intIntProcedure);

    int size();

    void transformValues(IntExecutor intExecutor);

    IntCollection valueCollection();

    int[] values();

    int[] values(int[] iArr);
}
