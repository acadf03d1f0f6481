package unnamed;

/**
 * A two-argument predicate over a double and a char.
 */
public interface DoubleCharPredicate {
    
    boolean execute(double value1, char value2);
}
