/*
 * Trove callback over long/int pairs; returning false from execute stops the iteration.
 */
package unnamed;

import gnu.trove.procedure.TLongIntProcedure;

public interface LongIntProcedure extends TLongIntProcedure {
    boolean execute(long a, int b);
}
