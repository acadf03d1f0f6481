/*
 * A Trove procedure that receives each int key and short value.
 */
package unnamed;

import gnu.trove.procedure.TIntShortProcedure;

public interface IntShortPredicate extends TIntShortProcedure {
    boolean execute(int key, short value);
}
