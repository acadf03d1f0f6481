package unnamed;

/**
 * Visitor for byte-keyed entries, one key and value per call.
 */
public interface ByteValueCallback<T> {
    boolean execute(byte key, T value);
}
