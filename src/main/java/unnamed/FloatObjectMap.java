package unnamed;

import gnu.trove.map.TFloatObjectMap;
import gnu.trove.procedure.TFloatObjectProcedure;
import gnu.trove.procedure.TFloatProcedure;
import gnu.trove.procedure.TObjectProcedure;
import gnu.trove.set.TFloatSet;

import java.util.Collection;
import java.util.Map;

/**
 * Map keyed by primitive float. Most operations mirror java.util.Map, with float in place of the
 * boxed key.
 */
public interface FloatObjectMap<V> extends TFloatObjectMap<V> {

	/**
	 * @see Map#size()
	 */
	int size();

	/**
	 * @see Map#isEmpty()
	 */
	boolean isEmpty();

	/**
	 * Returns the key used to represent a missing entry.
	 */
	float getNoEntryKey();

	/**
	 * @see Map#containsKey(Object)
	 */
	boolean containsKey(float key);

	/**
	 * @see Map#containsValue(Object)
	 */
	boolean containsValue(Object value);

	/**
	 * @see Map#get(Object)
	 */
	V get(float key);

	/**
	 * @see Map#put(Object, Object)
	 */
	V put(float key, V value);

	/**
	 * @see Map#putIfAbsent(Object, Object)
	 */
	V putIfAbsent(float key, V value);

	/**
	 * @see Map#remove(Object)
	 */
	V remove(float key);

	/**
	 * @see Map#putAll(Map)
	 */
	void putAll(FloatObjectMap<? extends V> m);

	/**
	 * @see Map#putAll(Map)
	 */
	void putAll(Map<? extends Float, ? extends V> m);

	/**
	 * @see Map#clear()
	 */
	void clear();

	TFloatSet keySet();

	float[] keys();

	float[] keys(float[] array);

	Collection<V> valueCollection();

	/**
	 * Returns Object[] because the runtime type of V is unknown here, and a V[] cannot be created
	 * generically.
	 */
	Object[] values();

	/**
	 * Use this overload to get a typed array; the caller supplies the array type.
	 */
	V[] values(V[] array);

	boolean equals(Object o);

	int hashCode();

	FloatKeyValueEntry<V> iterator();

	void transformValues(Transformer<V, V> function);

	boolean forEachKey(TFloatProcedure procedure);

	boolean forEachValue(TObjectProcedure<? super V> procedure);

	boolean forEachEntry(TFloatObjectProcedure<? super V> procedure);

	boolean retainEntries(TFloatObjectProcedure<? super V> procedure);
}
