/*
 * Trove procedure over long/short pairs that redeclares execute(long, short).
 */
package unnamed;

import gnu.trove.procedure.TLongShortProcedure;

public interface LongShortPredicate extends TLongShortProcedure {
    boolean execute(long first, short second);
}
