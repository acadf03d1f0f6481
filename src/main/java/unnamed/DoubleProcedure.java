/*
 * Narrows Trove's double procedure; returning false from execute stops iteration.
 */
package unnamed;

import gnu.trove.procedure.TDoubleProcedure;

public interface DoubleProcedure extends TDoubleProcedure {
    public boolean execute(double value);
}
