package unnamed;

import gnu.trove.map.TLongDoubleMap;
import gnu.trove.procedure.TLongDoubleProcedure;
import gnu.trove.procedure.TLongProcedure;

import java.util.Map;

/**
 * Interface for a primitive map of long keys and double values.
 */
public interface LongDoubleMap extends TLongDoubleMap {
    /**
     * Returns the value that represents null in the Key set.
     *
     * @return the value that represents null
     */
    long getNoEntryKey();

    /**
     * Returns the value that represents null in the Value set.
     *
     * @return the value that represents null
     */
    double getNoEntryValue();

    /**
     * Inserts a key/value pair into the map.
     *
     * @param key   the key as a long primitive type
     * @param value the value as a double primitive type
     * @return the previous value associated with <tt>key</tt>, or the "no entry" value if there was no mapping for <tt>key</tt>.
     */
        double put( long key, double value );

    /**
     * Inserts a key/value pair into the map.
     *
     * @param key   the key as a long primitive type.
     * @param value the value as a double primitive type.
     * @return the previous value associated with <tt>key</tt>, or the "no entry" value if there was no mapping for <tt>key</tt>.
     */
        double putIfAbsent( long key, double value );

    /**
     * Put all the entries from the given map into this map.
     *
     * @param map The map from which entries will be inserted into this map.
     */
    void putAll( LongDoubleMap map );

    /**
     * Put all the entries from the given map into this map.
     *
     * @param map The map from which entries will be inserted into this map.
     */
    void putAll( Map<? extends Long,? extends Double> map );

    /**
     * Retrieves the value for <tt>key</tt>
     *
     * @param key the key of value to return as a long primitive type.
     * @return the value, or the "no entry" value if the key was not found.
     */
        double get( long key );


    /**
     * Returns an int, so it cannot report more than Integer.MAX_VALUE mappings.
     */
    int size();

    boolean isEmpty();

    /**
     * get returns the no-entry value for absent keys. Use this to tell a missing key from a stored
     * value equal to getNoEntryValue().
     */
    boolean containsKey( long key );

    boolean containsValue( double value );

    /**
     * increments the mapping of key by 1. It is equivalent to calling adjustValue(key, 1).
     *
     * @param key the key of the value to increment by 1.
     * @return returns true if a mapping was found and modified.
     */
    boolean increment( long key );

    /**
     * Adjusts the value for the given key by amount.
     *
     * @param key                   the key of the value to increment.
     * @param amount                the amount to adjust the value by.
     * @return true if a mapping was found and modified.
     */
    boolean adjustValue( long key, double amount );

    /**
     * Removes <tt>key</tt> and its associated value from the map.
     *
     * @param key the key of the mapping to remove
     * @return the previous value associated with the key, or the "no entry" value if the key was not found.
     */
        double remove( long key );

     /**
     * Removes all key-value mappings from the map.
      */
    void clear();

    /**
     * Keys come back as a primitive LongSet, not as boxed Longs.
     */
    LongSet keySet();

    /**
     * @return a new array containing the keys in this map.
     */
    long[] keys();

    /**
     * @return a collection of the values in this map.
     */
    DoubleCollection valueCollection();


     /**
     * Returns a new array containing the values in the map.
      */
        double[] values();

    /**
     * Returns a new array containing the values in the map.
     *
     * @param array an <code>double[]</code> value
     * @return an <code>double[]</code> value
     */
        double[] values( double[] array );

    /**
     * @param array the array into which the elements of the keys are to be stored, if it is big enough; otherwise, a new one is allocated for this purpose
     * @return a new array containing the keys in this map.
     */
    long[] keys( long[] array );


    /**
     * Returns a LongDoubleEntry cursor, not a java.util.Iterator.
     */
    LongDoubleEntry iterator();

    boolean forEachKey( TLongProcedure procedure );

    /**
     * Takes a DoubleProcedure, where DoubleByteMap's counterpart takes a ByteFilter.
     */
    boolean forEachValue( DoubleProcedure procedure );

    /**
     * @param procedure entry procedure
     */
    boolean forEachEntry( TLongDoubleProcedure procedure );

    void transformValues( DoubleOperator fn );

    /**
     * Takes the same LongDoubleEntryProcedure type as forEachEntry, so one callback type serves
     * both.
     */
    boolean retainEntries( TLongDoubleProcedure procedure );

    double adjustOrPutValue(long key, double adjust_amount, double put_amount);
}
