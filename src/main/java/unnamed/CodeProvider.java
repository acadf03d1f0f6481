/*
 * Declares a single accessor that returns an integer code.
 */
package unnamed;

public interface CodeProvider {
    int getCode();
}
