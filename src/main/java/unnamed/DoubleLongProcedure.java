/*
 * Trove callback over double/long pairs; returning false from execute stops the iteration.
 */
package unnamed;

import gnu.trove.procedure.TDoubleLongProcedure;

public interface DoubleLongProcedure extends TDoubleLongProcedure {
    boolean execute(double a, long b);
}
