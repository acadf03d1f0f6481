/*
 * Trove procedure over byte and char pairs, redeclaring its execute method.
 */
package unnamed;

import gnu.trove.procedure.TByteCharProcedure;

public interface ByteCharPredicate extends TByteCharProcedure {

	boolean execute(byte value1, char value2);
}
