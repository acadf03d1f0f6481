package unnamed;

import gnu.trove.procedure.TIntObjectProcedure;

/**
 * Single-method test on an int key and an object value, so a lambda can implement it.
 */
public interface IntObjectPredicate<T> extends TIntObjectProcedure<T> {
    
    boolean execute(int key, T val);
}
