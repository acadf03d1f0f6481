package unnamed;

/**
 * A test that takes an int key and a byte value and returns a boolean.
 */
public interface IntBytePredicate {
    boolean execute(int key, byte value);
}
