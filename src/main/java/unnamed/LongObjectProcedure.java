/*
 * Narrows Trove's long-key object procedure; returning false from execute stops iteration.
 */
package unnamed;

import gnu.trove.procedure.TLongObjectProcedure;

public interface LongObjectProcedure<T> extends TLongObjectProcedure<T> {

    public boolean execute(long key, T value);

}
