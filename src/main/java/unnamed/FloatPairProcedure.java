package unnamed;

import gnu.trove.procedure.TFloatFloatProcedure;

/**
 * Procedure that takes two float arguments and returns boolean.
 */
public interface FloatPairProcedure extends TFloatFloatProcedure {
    /**
     * Executes this procedure.
     *
     * @param a a <code>float</code> value
     * @param b a <code>float</code> value
     * @return true if additional invocations of the procedure should be allowed. Procedure.execute() implementations
     *    should always return true unless they encounter a condition that requires early termination of the iteration.
     */
    public boolean execute( float a, float b );

}
