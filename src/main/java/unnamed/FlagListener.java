/*
 * Callback given an int result and a canceled flag, returning a boolean.
 */
package unnamed;

public interface FlagListener {
  boolean onResult(int result, boolean canceled);
}
