/*
 * A Trove object-to-long procedure that redeclares execute for each key and value.
 */
package unnamed;

import gnu.trove.procedure.TObjectLongProcedure;

public interface KeyLongPredicate<K> extends TObjectLongProcedure<K> {
    boolean execute(K key, long value);
}
