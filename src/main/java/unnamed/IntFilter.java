package unnamed;

/**
 * Interface for a function taking an int argument and returning a boolean.
 */
public interface IntFilter {
  /**
   * Tests a primitive int and returns a boolean, with no boxing.
   */
  boolean execute(int t);
}
