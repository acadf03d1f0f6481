package unnamed;

/**
 * Callback taking one char key and one long value, returning a boolean.
 */
public interface CharLongProcedure {
    boolean execute(char key, long value);
}
