package unnamed;

/**
 * Declares next() returning a primitive short, so values need no Short boxing.
 */
public interface ShortIterator extends SimpleIterator {
    short next();
}
