/*
 * Trove callback taking two chars and returning a boolean.
 */
package unnamed;

import gnu.trove.procedure.TCharCharProcedure;

public interface CharPairPredicate extends TCharCharProcedure {
    boolean execute(char first, char second);
}
