/*
 * Callback taking a byte key and its object value, returning boolean.
 */
package unnamed;

import gnu.trove.procedure.TByteObjectProcedure;

public interface ByteValueCallback<T> extends TByteObjectProcedure<T> {
    boolean execute(byte key, T value);
}
