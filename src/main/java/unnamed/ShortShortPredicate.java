/*
 * A Trove procedure that receives each short key and short value.
 */
package unnamed;

import gnu.trove.procedure.TShortShortProcedure;

public interface ShortShortPredicate extends TShortShortProcedure {
    boolean execute(short key, short value);
}
