package unnamed;

/**
 * Redeclares hasNext and remove from SimpleIterator with the same signatures.
 */
public interface RemovableIterator extends SimpleIterator {

    @Override
    boolean hasNext();

    @Override
    void remove();
}
