/*
 * A callback over char values that restates the Trove char procedure's execute method.
 */
package unnamed;

import gnu.trove.procedure.TCharProcedure;

public interface CharPredicate extends TCharProcedure {

    
    boolean execute(char value);
}
