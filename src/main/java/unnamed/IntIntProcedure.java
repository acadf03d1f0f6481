/*
 * Re-declares Trove's int-to-int entry callback; by Trove convention, returning false stops
 * iteration.
 */
package unnamed;

import gnu.trove.procedure.TIntIntProcedure;

public interface IntIntProcedure extends TIntIntProcedure {
    boolean execute(int key, int value);
}
