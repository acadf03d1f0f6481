package unnamed;

import gnu.trove.iterator.TCharIterator;

/**
 * next() returns a primitive char, so no boxing is needed.
 */
public interface CharStream extends SimpleIterator, TCharIterator {
    /**
     * Returns the next {@code char} in the sequence.
     *
     */
    char next();

}
