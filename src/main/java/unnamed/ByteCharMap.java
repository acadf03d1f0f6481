package unnamed;

import gnu.trove.function.TCharFunction;
import gnu.trove.iterator.TByteCharIterator;
import gnu.trove.map.TByteCharMap;
import gnu.trove.procedure.TByteProcedure;
import gnu.trove.set.TByteSet;

import java.util.Map;

/**
 * 字节键的映射，char 值接口。
 */
public interface ByteCharMap extends TByteCharMap {
    /**
     * 返回表示无条目的键值
     */
    byte getNoEntryKey();

    /**
     * 返回表示无条目的值
     */
    char getNoEntryValue();

    /**
     * @see Map#clear()
     */
    void clear();

    /**
     * @see Map#containsKey(Object)
     * @param key
     */
    boolean containsKey(byte key);

    /**
     * @see Map#containsValue(Object)
     * @param value
     */
    boolean containsValue(char value);

    /**
     * @see Map#get(Object)
     * @param key
     */
    char get(byte key);

    /**
     * @see Map#isEmpty()
     */
    boolean isEmpty();

    /**
     * @see Map#putAll(Map)
     */
    void putAll(Map<? extends Byte, ? extends Character> map);

    /**
     * @see Map#putAll(Map)
     */
    void putAll(ByteCharMap map);

    /**
     * Transform the values in this map using <tt>function</tt>.
     *
     * @param function the transforming function
     */
    void transformValues(
            TCharFunction function
    );

    /**
     * @see Map#keySet()
     */
    TByteSet keySet();

    /**
     * Returns an array containing the keys in this map.
     *
     * @see Map#keySet()
     */
    byte[] keys();

    /**
     * Returns an array containing the keys in this map.
     */
    byte[] keys(byte[] array);

    /**
     * @see Map#put(Object,  Object)
     */
    char put(
            byte key,
            char value
    );

    /**
     * Associates <tt>value</tt> with <tt>key</tt> if key is missing.
     */
    char putIfAbsent(
            byte key,
            char value
    );

    /**
     * @see Map#remove(Object)
     */
    char remove(byte key );

    /**
     * Adjusts the value mapped to <tt>key</tt> by <tt>value</tt>, or puts <tt>defaultValue</tt> if key is missing.
     * @see #adjustValue(byte, char)
     *
     * @param key key with which value is associated
     * @param value increment for the value
     * @param defaultValue initial value for key
     */
    char adjustOrPutValue(
            byte key,
            char value,
            char defaultValue
    );

    /**
     * Increments the primitive value mapped to key.
     * @see #adjustValue(byte, char)
     * @see #adjustOrPutValue(byte, char, char)
     *
     * @param key the key to increment
     */
    boolean increment(
            byte key
    );

    /**
     * Increments the primitive value mapped to key by {@code amount}.
     * @see #increment(byte)
     * @see #adjustOrPutValue(byte, char, char)
     *
     * @param key the key to increment
     * @param amount the amount to increment the key by
     */
    boolean adjustValue(
            byte key,
            char amount
    );

    /**
     * @see Map#size()
     */
    int size();

    /**
     * Returns a <tt>ByteCharIterator</tt> to iterate over the entries in the map.
     *
     * @return a <tt>ByteCharIterator</tt> to iterate over the entries in the map.
     */
    TByteCharIterator iterator();

    /**
     * Applies <tt>predicate</tt> to the entries of this map.
     */
     boolean forEachEntry(
            ByteCharPredicate predicate
    );

    /**
     * Applies <tt>predicate</tt> to the keys of this map.
     *
     * @param predicate predicate for map keys.
     */
   boolean forEachKey(TByteProcedure predicate
    );

    /**
     * Applies <tt>predicate</tt> to values of this map.
     *
     * @param predicate predicate for map values.
     */
    boolean forEachValue(
            CharPredicate predicate
    );

    /**
     * @see Map#values()
     */
    CharCollection valueCollection();

    /**
     * Returns an array containing the values in this map.
     *
     * @see Map#values()
     */
    char[] values();

    /**
     * Returns an array containing the values in this map.
     *
     * @see Map#values()
     */
    char[] values(char[] array);

    /**
     * Keeps the entries of this map selected by <tt>predicate</tt>.
     *
     * @param predicate the predicate to apply to each entry.
     */
  boolean retainEntries(
            ByteCharPredicate predicate
    );
}
