package unnamed;

/**
 * Callback over a double and long pair returning a boolean.
 */
public interface DoubleLongProcedure {
    boolean execute(double a, long b);
}
