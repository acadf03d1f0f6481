/*
 * Adds a non-negative index to a non-negative parent ident, and throws IllegalStateException if
 * either one is negative.
 */
package unnamed;

public class ThreadIdentUtil {
    public static long combineIdent(int index, long ident) {
        if (index < 0) {
            throw new IllegalStateException("thread pool sub-ident is negative");
        }
        if (ident < 0) {
            throw new IllegalStateException("thread pool parent-ident is illegal");
        }
        return (ident + index);
    }
}
