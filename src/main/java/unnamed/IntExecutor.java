package unnamed;

/**
 * Callback mapping one int to another int, with no boxing.
 */
public interface IntExecutor {
    int execute(int value);
}
