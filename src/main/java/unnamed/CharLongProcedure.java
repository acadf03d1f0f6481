/*
 * Re-declares Trove's char-to-long entry callback; by Trove convention, returning false stops
 * iteration.
 */
package unnamed;

import gnu.trove.procedure.TCharLongProcedure;

public interface CharLongProcedure extends TCharLongProcedure {
    boolean execute(char key, long value);
}
