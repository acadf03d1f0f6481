/*
 * Null-tolerant equality: the same reference, including two nulls, is equal; otherwise
 * first.equals(second) decides, and a null first argument is unequal.
 */
package unnamed;

public final class ObjectEquality {
  public static boolean equalsNullSafe(Object first, Object second) {
    return first == second || first != null && first.equals(second);
  }
}
