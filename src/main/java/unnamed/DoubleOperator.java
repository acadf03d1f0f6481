/*
 * Declares a double-to-double function that extends Trove's TDoubleFunction.
 */
package unnamed;

import gnu.trove.function.TDoubleFunction;

public interface DoubleOperator extends TDoubleFunction {
    double execute(double operand);
}
