/*
 * Pairs accessors for a game event listener and a permission helper.
 */
package unnamed;

public interface GameListenerHolder {
    GameEventListener listener();

    PermissionHelper permission();
}
