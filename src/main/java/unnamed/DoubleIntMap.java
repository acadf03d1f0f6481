/*
 * Double-to-int map contract extending Trove's TDoubleIntMap and redeclaring its operations, with
 * callbacks typed to project procedure and filter interfaces.
 */
package unnamed;

import gnu.trove.map.TDoubleIntMap;
import gnu.trove.procedure.TDoubleIntProcedure;
import gnu.trove.set.TDoubleSet;

import java.util.Map;

/**
 * Primitive map from double keys to int values.
 */
public interface DoubleIntMap extends TDoubleIntMap {
   
   /**
    * Sentinels for absent entries: in Trove, get and remove report a missing key by returning the
    * no-entry value, so a stored value equal to it looks the same.
    */
   double getNoEntryKey();
   int getNoEntryValue();
   
   int size();
   
   boolean isEmpty();
   
   int put(double key, int value);
   
   void putAll(DoubleIntMap dst);
   
   void putAll(Map<? extends Double, ? extends Integer> map);
   
   int putIfAbsent(double key, int value);
   
   int get(double key);
   
   int remove(double key);
   
   boolean increment(double key);
   
   boolean adjustValue(double key, int amount);
   
   /**
    * Adds adjust_amount to an existing value or stores put_amount for a new key; adjusting a
    * present 5 by 2 gives 7.
    */
   int adjustOrPutValue(double key, int adjust_amount, int put_amount);
   
   boolean containsKey(double key);
   
   boolean containsValue(int value);
   
   void transformValues(IntExecutor intSupplier);
   
   boolean retainEntries(TDoubleIntProcedure doubleIntCallback);
   
   boolean forEachEntry(TDoubleIntProcedure doubleIntCallback);
   
   boolean forEachKey(DoubleProcedure doubleCallback);
   
   boolean forEachValue(IntFilter intCallback);
   
   void clear();
   
   TDoubleSet keySet();
   
   double[] keys();
   
   double[] keys(double[] array);
   
   IntCollection valueCollection();
   
   int[] values();
   
   int[] values(int[] array);
   
   DoubleIntEntry iterator();
   
}
