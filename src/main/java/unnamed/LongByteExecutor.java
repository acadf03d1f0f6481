package unnamed;

/**
 * Receives a long and a byte and returns a boolean result.
 */
public interface LongByteExecutor {
    boolean execute(long arg0, byte arg1);
}
