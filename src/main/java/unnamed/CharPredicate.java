package unnamed;

/**
 * Single-method test on a primitive char, so a lambda can implement it.
 */
public interface CharPredicate {

    
    boolean execute(char value);
}
