/*
 * A callback with no arguments and no result, run through call.
 */
package unnamed;

public interface VoidCallback {
    public abstract void call();
}
