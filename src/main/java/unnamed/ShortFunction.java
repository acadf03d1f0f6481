package unnamed;

/**
 * A function from a {@code short} to a {@code short}.
 */
public interface ShortFunction {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     */
    short execute(short value);
}
