/*
 * Trove callback over a short key and a byte value, returning a boolean.
 */
package unnamed;

import gnu.trove.procedure.TShortByteProcedure;

public interface ShortBytePredicate extends TShortByteProcedure {
    boolean execute(short key, byte value);
}
