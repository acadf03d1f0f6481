/*
 * Trove callback over an int key and a byte value, returning a boolean.
 */
package unnamed;

import gnu.trove.procedure.TIntByteProcedure;

public interface IntBytePredicate extends TIntByteProcedure {
    boolean execute(int key, byte value);
}
