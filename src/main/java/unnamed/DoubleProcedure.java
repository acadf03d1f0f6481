package unnamed;

/**
 * Callback taking a primitive double, so values are never boxed to Double.
 */
public interface DoubleProcedure {
    public boolean execute(double value);
}
