package unnamed;

/**
 * Visitor for float keys with long values, one pair per call.
 */
public interface FloatLongCallback {
    boolean execute(float key, long value);
}
