/*
 * Trove byte-to-short procedure; execute returning false stops the iteration.
 */
package unnamed;

import gnu.trove.procedure.TByteShortProcedure;

public interface ByteShortCallback extends TByteShortProcedure {
    boolean execute(byte key, short value);
}
