package unnamed;

/**
 * Single-method interface, so it can be given as a lambda.
 */
public interface DoubleOperator {
    double execute(double operand);
}
