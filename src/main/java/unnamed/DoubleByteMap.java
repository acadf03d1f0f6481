package unnamed;

import gnu.trove.TByteCollection;
import gnu.trove.function.TByteFunction;
import gnu.trove.map.TDoubleByteMap;
import gnu.trove.procedure.TByteProcedure;
import gnu.trove.set.TDoubleSet;

import java.util.Map;

/**
 * Interface for a primitive map of double keys and byte values.
 */
public interface DoubleByteMap extends TDoubleByteMap {
    /**
     * Returns the value that represents null in the Key set.
     *
     * @return the value that represents null
     */
    double getNoEntryKey();

    /**
     * Returns the value that represents null in the Value set.
     *
     * @return the value that represents null
     */
    byte getNoEntryValue();

    /**
     * Inserts a key/value pair into the map.
     *
     * @param key   the key as a double primitive type
     * @param value the value as a byte primitive type
     * @return the previous value associated with <tt>key</tt>, or the "no entry" value if there was no mapping for <tt>key</tt>.
     */
    byte put( double key, byte value );

    /**
     * Inserts a key/value pair into the map.
     *
     * @param key   the key as a double primitive type.
     * @param value the value as a byte primitive type.
     * @return the previous value associated with <tt>key</tt>, or the "no entry" value if there was no mapping for <tt>key</tt>.
     */
    byte putIfAbsent( double key, byte value );

    /**
     * Put all the entries from the given map into this map.
     *
     * @param map The map from which entries will be inserted into this map.
     */
    void putAll( DoubleByteMap map );

    /**
     * Put all the entries from the given map into this map.
     *
     * @param map The map from which entries will be inserted into this map.
     */
    void putAll( Map<? extends Double,? extends Byte> map );

    /**
     * Retrieves the value for <tt>key</tt>
     *
     * @param key the key of value to return as a double primitive type.
     * @return the value, or the "no entry" value if the key was not found.
     */
    byte get( double key );


    /**
     * Returns an int, so it cannot report more than Integer.MAX_VALUE mappings.
     */
    int size();

    boolean isEmpty();

    /**
     * get returns the no-entry value for absent keys. Use this to tell a missing key from a stored
     * value equal to getNoEntryValue().
     */
    boolean containsKey( double key );

    /**
     * Values are bytes, so only -128 to 127 can ever match.
     */
    boolean containsValue( byte value );

    /**
     * increments the mapping of key by 1. It is equivalent to calling adjustValue(key, 1).
     *
     * @param key the key of the value to increment by 1.
     * @return returns true if a mapping was found and modified.
     */
    boolean increment( double key );

    /**
     * Adjusts the value for the given key by amount.
     *
     * @param key                   the key of the value to increment.
     * @param amount                the amount to adjust the value by.
     * @return true if a mapping was found and modified.
     */
    boolean adjustValue( double key, byte amount );

    /**
     * Removes <tt>key</tt> and its associated value from the map.
     *
     * @param key the key of the mapping to remove
     * @return the previous value associated with the key, or the "no entry" value if the key was not found.
     */
    byte remove( double key );

     /**
     * Removes all key-value mappings from the map.
      */
    void clear();

    /**
     * Keys come back as a primitive DoubleKeySet, not as boxed Doubles.
     */
    TDoubleSet keySet();

    /**
     * @return a new array containing the keys in this map.
     */
    double[] keys();

    /**
     * @return a collection of the values in this map.
     */
    TByteCollection valueCollection();


     /**
     * Returns a new array containing the values in the map.
      */
    byte[] values();

    /**
     * Returns a new array containing the values in the map.
     *
     * @param array an <code>byte[]</code> value
     * @return an <code>byte[]</code> value
     */
    byte[] values( byte[] array );

    /**
     * @param array the array into which the elements of the keys are to be stored, if it is big enough; otherwise, a new one is allocated for this purpose
     * @return a new array containing the keys in this map.
     */
    double[] keys( double[] array );


    /**
     * Returns a DoubleByteEntry cursor, not a java.util.Iterator.
     */
    DoubleByteEntry iterator();

    boolean forEachKey( DoubleProcedure procedure );

    /**
     * Takes a ByteFilter, unlike the other walks, which take procedures or predicates.
     */
    boolean forEachValue( TByteProcedure procedure );

    /**
     * @param procedure entry procedure
     */
    boolean forEachEntry( DoubleBytePredicate procedure );

    void transformValues( TByteFunction function );

    /**
     * Takes the same DoubleBytePredicate type as forEachEntry, so one callback type serves both.
     */
    boolean retainEntries( DoubleBytePredicate procedure );

    byte adjustOrPutValue(double key, byte adjust_amount, byte put_amount);
}
