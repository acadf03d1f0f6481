/*
 * Declares a no-argument callback whose run method returns nothing.
 */
package unnamed;

public interface Action {
    void run();
}
