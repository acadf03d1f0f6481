package unnamed;

/**
 * Supplies a value of type T on each call; ActionCommand asks it whether it may execute.
 */
public interface BooleanSupplier<T> {
    T call();
}
