package unnamed;

import gnu.trove.TByteCollection;
import gnu.trove.function.TByteFunction;
import gnu.trove.iterator.TShortByteIterator;
import gnu.trove.map.TShortByteMap;
import gnu.trove.procedure.TByteProcedure;

import java.util.Map;

/**
 * Interface for a primitive map of short keys and byte values.
 */
public interface ShortByteMap extends TShortByteMap {
    /**
     * Returns the value that will be returned from {@link #get} or {@link #put}
     * if no entry exists for a given key.
     */
    byte getNoEntryValue();

    /**
     * Returns the size of the map.
     */
    public int size();

    /**
     * Returns <tt>true</tt> if this map contains no key-value mappings.
     *
     * @return <tt>true</tt> if this map contains no key-value mappings.
     */
    public boolean isEmpty();

    /**
     * Retrieves the value for <tt>key</tt>
     *
     * @param shortKey the key of the value to return.
     * @return the value for <tt>key</tt> or the "no entry" value if no mapping is
     * found.
     */
    public byte get(short shortKey);

    /**
     * Inserts a key/value pair into the map.
     *
     * @param shortKey short value to use as key
     * @param byteValue byte value to use as value for <tt>key</tt>
     * @return the previous value associated with <tt>key</tt>, or the
     * "no entry" value if none was found.
     */
    public byte put(short shortKey, byte byteValue);

    /**
     * Inserts a key/value pair into the map if
     * the specified key is not already associated with a value.
     *
     * @param key   short value to use as key
     * @param value byte value to use as value for <tt>key</tt>
     * @return the previous value associated with <tt>key</tt>, or the
     * "no entry" value if none was found.
     */
    public byte putIfAbsent(short key, byte value);

    /**
     * Deletes a key/value pair from the map.
     *
     * @param shortKey key of mapping to remove
     * @return the previous value associated with <tt>key</tt>, or the
     * "no entry" value if none was found.
     */
    public byte remove(short shortKey);

    /**
     * Put all the entries from the given map into this map.
     *
     * @param map The map from which entries will be obtained to put into this map.
     */
    public void putAll(Map<? extends Short, ? extends Byte> map);

    /**
     * Put all the entries from the given map into this map.
     *
     * @param map The map from which entries will be obtained to put into this map.
     */
    public void putAll(ShortByteMap map);

    /**
     * Clears the map.
     */
    public void clear();

    /** Retrieves the key assigned to uninitialized keys in the map.
     * @return The assigned key for uninitialized entries.
     */
    public short getNoEntryKey();

    /**
     * Returns a view on the keys of the map.
     *
     * @return a <tt>ShortSet</tt> value
     */
    public ShortSet keySet();

    /**
     * Returns the keys of the map as an array of short values.
     *
     * @return short[] an array containing all the keys in the map.
     */
    public short[] keys();

    /**
     * Returns the keys of the map as an array of short values.
     *
     * @param array the array into which the keys are to be stored, if it is big enough.
     * @return short[] an array containing all the keys in the map.
     */
    public short[] keys(short[] array);

    /**
     * Returns a view on the values of the map.
     *
     * @return a <tt>ByteCollection</tt> value
     */
    public TByteCollection valueCollection();

    /**
     * Returns the values of the map as an array of byte values.
     *
     * @return The primitive values of the map as an array of byte value.
     */
    public byte[] values();

    /**
     * Returns the values of the map as an array of byte values.
     *
     * @param array the array into which the values are to be stored, if it is big enough.
     * @return a <tt>byte[]</tt> value
     */
    public byte[] values(byte[] array);

    /**
     * Checks for the presence of <tt>val</tt> in the values of the map.
     *
     * @param val a <tt>byte</tt> value
     * @return a <tt>boolean</tt> value
     */
    public boolean containsValue(byte val);

    /**
     * Checks for the present of <tt>key</tt> in the keys of the map.
     *
     * @param key a <tt>short</tt> value
     * @return a <tt>boolean</tt> value
     */
    public boolean containsKey(short key);

    /**
     * Returns an iterator over the entries of the map.
     * @return a ShortByteEntry iterator
     */
    public TShortByteIterator iterator();

    /**
     * Executes <tt>procedure</tt> for each key in the map.
     *
     * @param procedure a <tt>ShortFilter</tt> value
     * @return false if the loop over the keys terminated because
     * the procedure returned false for some key.
     */
    public boolean forEachKey(ShortFilter procedure);

    /**
     * Executes <tt>procedure</tt> for each value in the map.
     *
     * @param procedure a <tt>ByteFilter</tt> value
     * @return false if the loop over the values terminated because
     * the procedure returned false for some value.
     */
    public boolean forEachValue(TByteProcedure procedure);

    /**
     * Executes <tt>procedure</tt> for each key/value entry in the
     * map.
     *
     * @param procedure a <tt>ShortBytePredicate</tt> value
     * @return false if the loop over the entries terminated because
     * the procedure returned false for some entry.
     */
    public boolean forEachEntry(ShortBytePredicate procedure);

    /**
     * Transform the values in this map using <tt>function</tt>.
     *
     * @param  function a <tt>ByteFunction</tt> value
     */
    public void transformValues(TByteFunction function);

    /**
     * Retains only those entries in the map for which the procedure
     * returns a true value.
     *
     * @param procedure determines which entries to keep
     * @return true if the map was modified.
     */
    public boolean retainEntries(ShortBytePredicate procedure);

    /**
     * Increments the primitive value mapped to key by 1
     *
     * @param key the key of the value to increment
     * @return true if a mapping was found and modified.
     */
    public boolean increment(short key);

    /**
     * Adjusts the primitive value mapped to key.
     *
     * @param key the key of the value to increment
     * @param amount the amount to adjust the value by.
     * @return true if a mapping was found and modified.
     */
    public boolean adjustValue(short key, byte amount);

    /**
     * Adjusts the primitive value mapped to the key if the key is present in the map.
     * Otherwise, the <tt>put_amount</tt> is put in the map.
     *
     * @param key the key of the value to increment
     * @param adjust_amount the amount to adjust the value by
     * @param put_amount the value put into the map if the key is not initial present
     *
     * @return the value present in the map after the adjustment or put operation
     */
    public byte adjustOrPutValue(short key, byte adjust_amount, byte put_amount);
}
