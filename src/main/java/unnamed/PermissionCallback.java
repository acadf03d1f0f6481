/*
 * Generic callback receiving one value of type T through onAction.
 */
package unnamed;

public interface PermissionCallback<T> {
    void onAction(T data);
}
