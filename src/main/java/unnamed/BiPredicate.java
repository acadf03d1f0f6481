/*
 * Two-argument boolean callback with the shape of Trove's object-object procedure, taking a key
 * and a value.
 */
package unnamed;

import gnu.trove.procedure.TObjectObjectProcedure;

public interface BiPredicate<K, V> extends TObjectObjectProcedure<K, V> {
    boolean execute(K value1, V value2);
}
