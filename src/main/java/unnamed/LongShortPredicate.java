package unnamed;

/**
 * Test on a long and a short without boxing either argument.
 */
public interface LongShortPredicate {
    boolean execute(long first, short second);
}
