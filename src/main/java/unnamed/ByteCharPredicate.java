package unnamed;

/**
 * Callback that takes one byte and one char and returns a boolean.
 */
public interface ByteCharPredicate {

	boolean execute(byte value1, char value2);
}
