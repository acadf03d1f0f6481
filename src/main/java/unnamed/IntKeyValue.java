package unnamed;

/**
 * The key and value are primitive ints, so no boxing is needed.
 */
public interface IntKeyValue extends Advancer {
    int key();

    int value();

    int setValue(int newValue);
}
