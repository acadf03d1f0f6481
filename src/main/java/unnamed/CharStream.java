package unnamed;

/**
 * next() returns a primitive char, so no boxing is needed.
 */
public interface CharStream extends SimpleIterator {
    /**
     * Returns the next {@code char} in the sequence.
     *
     */
    char next();

}
