/*
 * Callback receiving float keys with long values; returning false stops iteration.
 */
package unnamed;

import gnu.trove.procedure.TFloatLongProcedure;

public interface FloatLongCallback extends TFloatLongProcedure {
    boolean execute(float key, long value);
}
