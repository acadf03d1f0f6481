package unnamed;

/**
 * Callback that takes a double key and a byte value and returns a boolean.
 */
public interface DoubleBytePredicate {
    boolean execute(double key, byte value);
}
