/*
 * Declares a map from primitive float keys to primitive int values on top of the Trove
 * float-to-int map interface. It mostly restates the Trove signatures. Its value collection, value
 * callbacks, transform function and iterator use this package's own types instead.
 */
package unnamed;

import gnu.trove.map.TFloatIntMap;
import gnu.trove.procedure.TFloatIntProcedure;
import gnu.trove.procedure.TFloatProcedure;
import gnu.trove.set.TFloatSet;

import java.util.Map;

public interface FloatIntMap extends TFloatIntMap {

    
    /**
     * Trove maps hand back these sentinels where a boxed map would give null, so compare get
     * results against getNoEntryValue.
     */
    float getNoEntryKey();

    
    int getNoEntryValue();

    
    int size();

    
    boolean isEmpty();

    
    boolean containsKey( float key );

    
    boolean containsValue( int val );

    
    int get( float key );

    
    int put( float key, int value );

    
    int remove( float key );

    
    void putAll( Map<? extends Float, ? extends Integer> map );

    
    void putAll( FloatIntMap map );

    
    void clear();

    
    TFloatSet keySet();

    
    float[] keys();

    
    float[] keys( float[] array );

    
    IntCollection valueCollection();

    
    int[] values();

    
    int[] values( int[] array );

    
    boolean retainEntries( TFloatIntProcedure procedure );

    
    boolean forEachKey( TFloatProcedure procedure );

    
    boolean forEachValue( IntFilter procedure );

    
    boolean forEachEntry( TFloatIntProcedure procedure );

    
    void transformValues( IntExecutor function );

    
    boolean increment( float key );

    
    boolean adjustValue( float key, int amount );

    
    int adjustOrPutValue( float key, int adjust_amount, int put_amount );

    
    int putIfAbsent(float key, int value);

    
    /**
     * This narrows the iterator to FloatIntMapEntry. The Java override rules require that type to
     * be a subtype of the Trove float-int iterator.
     */
    FloatIntMapEntry iterator();
}
