package unnamed;

/**
 * Callback that takes an int key and a short value and returns a boolean.
 */
public interface IntShortPredicate {
    boolean execute(int key, short value);
}
