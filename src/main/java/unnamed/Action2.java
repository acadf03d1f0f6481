/*
 * Callback interface whose single no-argument method execute runs an action.
 */
package unnamed;

public interface Action2 {
    void execute();
}
