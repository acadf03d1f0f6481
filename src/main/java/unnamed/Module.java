/*
 * A unit with a single entry point, start().
 */
package unnamed;

public interface Module {
    void start();
}
