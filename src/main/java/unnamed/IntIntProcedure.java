package unnamed;

/**
 * Callback taking one int key and one int value, returning a boolean.
 */
public interface IntIntProcedure {
    boolean execute(int key, int value);
}
