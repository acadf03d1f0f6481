/*
 * A Trove procedure that receives each double key and byte value.
 */
package unnamed;

import gnu.trove.procedure.TDoubleByteProcedure;

public interface DoubleBytePredicate extends TDoubleByteProcedure {
    boolean execute(double key, byte value);
}
