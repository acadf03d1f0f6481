/*
 * Procedure over two longs, returning a boolean per call.
 */
package unnamed;

import gnu.trove.procedure.TLongLongProcedure;

public interface LongLongProcedure extends TLongLongProcedure {
    boolean execute(long j, long j2);
}
