/*
 * Declares a map from primitive byte keys to primitive double values on top of the Trove
 * byte-to-double map interface, so implementations avoid boxing. Most methods restate the Trove
 * signatures. A few swap in this package's own types for the value collection and the value
 * callbacks.
 */
package unnamed;

import gnu.trove.iterator.TByteDoubleIterator;
import gnu.trove.map.TByteDoubleMap;
import gnu.trove.procedure.TByteDoubleProcedure;
import gnu.trove.procedure.TByteProcedure;
import gnu.trove.set.TByteSet;

import java.util.Map;

public interface ByteDoubleMap extends TByteDoubleMap {

    
    /**
     * In Trove maps the no-entry key and value stand in for null, so a get result equal to
     * getNoEntryValue cannot by itself tell an absent key from a stored one.
     */
    byte getNoEntryKey();

    
    double getNoEntryValue();

    
    int size();

    
    boolean isEmpty();

    
    boolean containsKey( byte key );

    
    boolean containsValue( double val );

    
    double get( byte key );

    
    double put( byte key, double value );

    
    double remove( byte key );

    
    void putAll( Map<? extends Byte, ? extends Double> map );

    
    /**
     * An overload that takes this package's own interface, alongside the java.util.Map variant
     * above.
     */
    void putAll( ByteDoubleMap map );

    
    void clear();

    
    TByteSet keySet();

    
    byte[] keys();

    
    byte[] keys( byte[] array );

    
    DoubleCollection valueCollection();

    
    double[] values();

    
    double[] values( double[] array );

    
    boolean retainEntries( TByteDoubleProcedure procedure );

    
    boolean forEachKey( TByteProcedure procedure );

    
    boolean forEachValue( DoubleProcedure procedure );

    
    boolean forEachEntry( TByteDoubleProcedure procedure );

    
    void transformValues( DoubleOperator function );

    
    boolean increment( byte key );

    
    boolean adjustValue( byte key, double amount );

    
    double adjustOrPutValue( byte key, double adjust_amount, double put_amount );

    
    double putIfAbsent(byte key, double value);

    
    TByteDoubleIterator iterator();
}
