/*
 * Declares readId, a short id accessor that TypeSpecChunk answers with id.
 */
package unnamed;

public interface TypeSpecReader {
    short readId();
}
