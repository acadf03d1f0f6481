package unnamed;

import gnu.trove.procedure.TObjectFloatProcedure;

/**
 * Procedure that takes a key and a float argument and returns boolean.
 */
public interface KeyFloatProcedure<K> extends TObjectFloatProcedure<K> {
    /**
     * Executes this procedure.
     *
     * @param a a <code>K</code> value
     * @param b a <code>float</code> value
     * @return true if additional invocations of the procedure should be allowed. Procedure.execute() implementations
     *    should always return true unless they encounter a condition that requires early termination of the iteration.
     */
    public boolean execute( K a, float b );

}
