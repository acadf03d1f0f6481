package unnamed;

/**
 * A two-argument callback taking two longs, returning a boolean.
 */
public interface LongLongProcedure {
    boolean execute(long j, long j2);
}
