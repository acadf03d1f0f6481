package unnamed;

/**
 * A test that takes two char values and returns a boolean.
 */
public interface CharPairPredicate {
    boolean execute(char first, char second);
}
