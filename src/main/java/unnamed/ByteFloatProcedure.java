/*
 * Per-entry callback over byte-to-float pairs that redeclares the Trove procedure's execute
 * method.
 */
package unnamed;

import gnu.trove.procedure.TByteFloatProcedure;

public interface ByteFloatProcedure extends TByteFloatProcedure {
    boolean execute(byte key, float value);
}
