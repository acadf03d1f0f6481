package unnamed;

import gnu.trove.procedure.TByteIntProcedure;

/**
 * Procedure that takes a byte and an int argument and returns boolean.
 */
public interface ByteIntProcedure extends TByteIntProcedure {
    /**
     * Executes this procedure.
     *
     * @param a a <code>byte</code> value
     * @param b an <code>int</code> value
     * @return true if additional invocations of the procedure should be allowed. Procedure.execute() implementations
     *    should always return true unless they encounter a condition that requires early termination of the iteration.
     */
    public boolean execute( byte a, int b );

}
