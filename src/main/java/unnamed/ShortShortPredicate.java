package unnamed;

/**
 * Callback that takes a short key and a short value and returns a boolean.
 */
public interface ShortShortPredicate {
    boolean execute(short key, short value);
}
