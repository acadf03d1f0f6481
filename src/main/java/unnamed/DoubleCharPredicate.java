/*
 * Trove procedure over pairs of a double and a char.
 */
package unnamed;

import gnu.trove.procedure.TDoubleCharProcedure;

public interface DoubleCharPredicate extends TDoubleCharProcedure {
    
    boolean execute(double value1, char value2);
}
