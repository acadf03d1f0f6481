package unnamed;

/**
 * A two-argument callback taking a double and a T, returning a boolean.
 */
public interface DoubleObjectProcedure<T> {
    boolean execute(double d, T t);
}
