package unnamed;

import gnu.trove.function.TShortFunction;

/**
 * A function from a {@code short} to a {@code short}.
 */
public interface ShortFunction extends TShortFunction {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     */
    short execute(short value);
}
