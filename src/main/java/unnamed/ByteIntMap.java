package unnamed;

import gnu.trove.map.TByteIntMap;
import gnu.trove.procedure.TByteProcedure;
import gnu.trove.set.TByteSet;

import java.util.Map;

/**
 * Interface for a primitive map of byte keys and int values.
 */
public interface ByteIntMap extends TByteIntMap {
    /**
     * Returns the value that will be returned from {@link #get} or {@link #put}
     * if no entry exists for a given key.
     */
    int getNoEntryValue();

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
     * @param byteKey the key of the value to return.
     * @return the value for <tt>key</tt> or the "no entry" value if no mapping is
     * found.
     */
    public int get(byte byteKey);

    /**
     * Inserts a key/value pair into the map.
     *
     * @param byteKey byte value to use as key
     * @param intValue int value to use as value for <tt>key</tt>
     * @return the previous value associated with <tt>key</tt>, or the
     * "no entry" value if none was found.
     */
    public int put(byte byteKey, int intValue);

    /**
     * Inserts a key/value pair into the map if
     * the specified key is not already associated with a value.
     *
     * @param key   byte value to use as key
     * @param value int value to use as value for <tt>key</tt>
     * @return the previous value associated with <tt>key</tt>, or the
     * "no entry" value if none was found.
     */
    public int putIfAbsent(byte key, int value);

    /**
     * Deletes a key/value pair from the map.
     *
     * @param byteKey key of mapping to remove
     * @return the previous value associated with <tt>key</tt>, or the
     * "no entry" value if none was found.
     */
    public int remove(byte byteKey);

    /**
     * Put all the entries from the given map into this map.
     *
     * @param map The map from which entries will be obtained to put into this map.
     */
    public void putAll(Map<? extends Byte, ? extends Integer> map);

    /**
     * Put all the entries from the given map into this map.
     *
     * @param map The map from which entries will be obtained to put into this map.
     */
    public void putAll(ByteIntMap map);

    /**
     * Clears the map.
     */
    public void clear();

    /** Retrieves the key assigned to uninitialized keys in the map.
     * @return The assigned key for uninitialized entries.
     */
    public byte getNoEntryKey();

    /**
     * Returns a view on the keys of the map.
     *
     * @return a <tt>ByteSet</tt> value
     */
    public TByteSet keySet();

    /**
     * Returns the keys of the map as an array of byte values.
     *
     * @return byte[] an array containing all the keys in the map.
     */
    public byte[] keys();

    /**
     * Returns the keys of the map as an array of byte values.
     *
     * @param array the array into which the keys are to be stored, if it is big enough.
     * @return byte[] an array containing all the keys in the map.
     */
    public byte[] keys(byte[] array);

    /**
     * Returns a view on the values of the map.
     *
     * @return a <tt>IntCollection</tt> value
     */
    public IntCollection valueCollection();

    /**
     * Returns the values of the map as an array of int values.
     *
     * @return The primitive values of the map as an array of int value.
     */
    public int[] values();

    /**
     * Returns the values of the map as an array of int values.
     *
     * @param array the array into which the values are to be stored, if it is big enough.
     * @return a <tt>int[]</tt> value
     */
    public int[] values(int[] array);

    /**
     * Checks for the presence of <tt>val</tt> in the values of the map.
     *
     * @param val a <tt>int</tt> value
     * @return a <tt>boolean</tt> value
     */
    public boolean containsValue(int val);

    /**
     * Checks for the present of <tt>key</tt> in the keys of the map.
     *
     * @param key a <tt>byte</tt> value
     * @return a <tt>boolean</tt> value
     */
    public boolean containsKey(byte key);

    /**
     * Returns an iterator over the entries of the map.
     * @return a ByteIntEntry iterator
     */
    public ByteIntEntry iterator();

    /**
     * Executes <tt>procedure</tt> for each key in the map.
     *
     * @param procedure a <tt>ByteFilter</tt> value
     * @return false if the loop over the keys terminated because
     * the procedure returned false for some key.
     */
    public boolean forEachKey(TByteProcedure procedure);

    /**
     * Executes <tt>procedure</tt> for each value in the map.
     *
     * @param procedure a <tt>IntFilter</tt> value
     * @return false if the loop over the values terminated because
     * the procedure returned false for some value.
     */
    public boolean forEachValue(IntFilter procedure);

    /**
     * Executes <tt>procedure</tt> for each key/value entry in the
     * map.
     *
     * @param procedure a <tt>ByteIntProcedure</tt> value
     * @return false if the loop over the entries terminated because
     * the procedure returned false for some entry.
     */
    public boolean forEachEntry(ByteIntProcedure procedure);

    /**
     * Transform the values in this map using <tt>function</tt>.
     *
     * @param  function a <tt>IntExecutor</tt> value
     */
    public void transformValues(IntExecutor function);

    /**
     * Retains only those entries in the map for which the procedure
     * returns a true value.
     *
     * @param procedure determines which entries to keep
     * @return true if the map was modified.
     */
    public boolean retainEntries(ByteIntProcedure procedure);

    /**
     * Increments the primitive value mapped to key by 1
     *
     * @param key the key of the value to increment
     * @return true if a mapping was found and modified.
     */
    public boolean increment(byte key);

    /**
     * Adjusts the primitive value mapped to key.
     *
     * @param key the key of the value to increment
     * @param amount the amount to adjust the value by.
     * @return true if a mapping was found and modified.
     */
    public boolean adjustValue(byte key, int amount);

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
    public int adjustOrPutValue(byte key, int adjust_amount, int put_amount);
}
