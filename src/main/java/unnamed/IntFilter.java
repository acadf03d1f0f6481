package unnamed;

import gnu.trove.procedure.TIntProcedure;

/**
 * Interface for a function taking an int argument and returning a boolean.
 */
public interface IntFilter extends TIntProcedure {
  /**
   * Tests a primitive int and returns a boolean, with no boxing.
   */
  boolean execute(int t);
}
