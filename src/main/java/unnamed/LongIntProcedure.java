package unnamed;

/**
 * Callback over a long and int pair returning a boolean.
 */
public interface LongIntProcedure {
    boolean execute(long a, int b);
}
