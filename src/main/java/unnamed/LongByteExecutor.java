/*
 * Restates the Trove procedure method that takes a long and a byte, under this interface's name.
 */
package unnamed;

import gnu.trove.procedure.TLongByteProcedure;

public interface LongByteExecutor extends TLongByteProcedure {
    boolean execute(long arg0, byte arg1);
}
