package unnamed;

import gnu.trove.function.TCharFunction;
import gnu.trove.map.TDoubleCharMap;
import gnu.trove.set.TDoubleSet;

import java.util.Map;

/**
 * An interface for maps of {@code double}- to {@code char}-primitives.
 *
 */
public interface DoubleCharMap extends TDoubleCharMap {
    /**
     * @return the value that represents <i>no entry</i> for the values of this map
     * @see #getNoEntryKey()
     */
    char getNoEntryValue();

    /**
     * @return the key that represents <i>no entry</i> for the keys of this map
     * @see #getNoEntryValue()
     */
    double getNoEntryKey();

    /**
     * Returns the number of elements in this map.
     *
     * @return the number of elements in this map
     */
    int size();

    /**
     * Returns {@code true} if this map contains no elements.
     *
     * @return {@code true} if this map contains no elements
     */
    boolean isEmpty();

    /**
     * Associates {@code key} with {@code value}.
     *
     * @param key   the key
     * @param value the value
     * @return the previous value or the {@link #getNoEntryValue() no entry value}
     * if {@code key} was not previously present in the map
     */
    char put(double key, char value);

    /**
     * Associates {@code key} with {@code value} if {@code key} is not present
     * in the map.
     *
     * @param key   the key
     * @param value the value
     * @return the previous value or the {@link #getNoEntryValue() no entry value}
     * if {@code key} was not previously present in the map
     */
    char putIfAbsent(double key, char value);

    /**
     * Adjusts the value associated with {@code key} by {@code amount}. If no
     * value is associated with {@code key}, {@code initialValue} is put instead
     * of {@code amount}.
     *
     * @param key          the key
     * @param amount       the amount to add to the primitive value associated with key
     * @param initialValue the primitive value to put if {@code key} is not
     *                     present
     * @return the value of {@code key} after the adjustment
     */
    char adjustOrPutValue(double key, char amount, char initialValue);

    /**
     * Associates all the keys/value pairs contained in {@code map}.
     *
     * @param map the map
     */
    void putAll(Map<? extends Double, ? extends Character> map);

    /**
     * Associates all the keys/value pairs contained in {@code map}.
     *
     * @param map the map
     */
    void putAll(DoubleCharMap map);

    /**
     * Returns the value associated with {@code key}.
     *
     * @param key the key
     * @return the associated value or the {@link #getNoEntryValue() no entry value}
     * if {@code key} is not present in the map.
     */
    char get(double key);

    /**
     * Removes all mappings from this map.
     */
    void clear();

    /**
     * Returns a generic set containing all the keys in this map.
     *
     * @return a generic set containing all the keys in this map
     */
    TDoubleSet keySet();

    /**
     * Returns an array containing all the keys in this map.
     *
     * @return an array containing all the keys in this map
     */
    double[] keys();

    /**
     * Returns an array  containing all the keys in this map.
     *
     * @param dest the array
     * @return an array containing all the keys in this map
     */
    double[] keys(double[] dest);

    /**
     * Returns a collection containing all the values in this map.
     *
     * @return a collection containing all the values in this map
     */
    CharCollection valueCollection();

    /**
     * Returns an array containing all the values in this map.
     *
     * @return an array containing all the values in this map
     */
    char[] values();

    /**
     * Returns an array containing all the values in this map.
     *
     * @param dest the array
     * @return an array containing all the values in this map
     */
    char[] values(char[] dest);

    /**
     * Tests whether a key is present in the map.
     *
     * @param key the key
     * @return {@code true} if {@code key} is present in the map
     */
    boolean containsKey(double key);

    /**
     * Tests whether a value is present in the map.
     *
     * @param value the value
     * @return {@code true} if {@code value} is present in the map
     */
    boolean containsValue(char value);

    /**
     * Increments the primitive value mapped to {@code key} by 1.
     *
     * @param key the key
     * @return {@code true} if any mapping for {@code key} was present
     */
    boolean increment(double key);

    /**
     * Adjusts the primitive value mapped to {@code key}.
     *
     * @param key    the key
     * @param amount the amount to adjust the value by.
     * @return {@code true} if a mapping for {@code key} was present
     */
    boolean adjustValue(double key, char amount);

    /**
     * Removes {@code key} (and its associated value) from the map.
     *
     * @param key the key
     * @return the removed value or the {@link #getNoEntryValue() no entry value}
     * if no mapping for {@code key} was present in the map
     */
    char remove(double key);

    /**
     * Invokes the given procedure on each element in the map.
     *
     * @param procedure a {@code DoubleProcedure} value
     * @return {@code false} if the procedure terminates processing before
     * consuming all elements
     */
    boolean forEachKey(DoubleProcedure procedure);

    /**
     * Invokes the given procedure on each value in the map.
     *
     * @param procedure a {@code CharPredicate} value
     * @return {@code false} if the procedure terminates processing before
     * consuming all values
     */
    boolean forEachValue(CharPredicate procedure);

    /**
     * Invokes the given procedure on each key/value pair in the map.
     *
     * @param procedure a {@code DoubleCharPredicate} value
     * @return {@code false} if the procedure terminates processing before
     * all mappings are processed
     */
    boolean forEachEntry(DoubleCharPredicate procedure);

    /**
     * Updates the values of this map by applying {@code function} to each
     * value in the map.
     *
     * @param function a {@code CharUnaryOperator} value
     */
    void transformValues(TCharFunction function);

    /**
     * Retains only those entries in the map for which the {@code procedure}
     * returns true.
     *
     * @param procedure determines which entries to keep
     * @return {@code true} if the map was modified
     */
    boolean retainEntries(DoubleCharPredicate procedure);

    /**
     * Returns an iterator over the entries in the map.
     *
     * @return an iterator over the entries in the map
     */
    DoubleCharEntry iterator();
}
