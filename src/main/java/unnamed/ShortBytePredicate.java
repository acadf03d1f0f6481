package unnamed;

/**
 * A test that takes a short key and a byte value and returns a boolean.
 */
public interface ShortBytePredicate {
    boolean execute(short key, byte value);
}
