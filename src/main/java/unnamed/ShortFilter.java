package unnamed;

import gnu.trove.procedure.TShortProcedure;

/**
 * Interface for a function taking a short argument and returning a boolean.
 */
public interface ShortFilter extends TShortProcedure {
  /**
   * Tests a primitive short and returns a boolean, with no boxing.
   */
  boolean execute(short t);
}
