/*
 * Procedure over a double and an object, returning a boolean per call.
 */
package unnamed;

import gnu.trove.procedure.TDoubleObjectProcedure;

public interface DoubleObjectProcedure<T> extends TDoubleObjectProcedure<T> {
    boolean execute(double d, T t);
}
