/*
 * Chainable permission request: set a rationale and the granted and denied callbacks, then start.
 */
package unnamed;

public interface PermissionRequest {
  PermissionRequest rationale(PermissionRationale<Void> rationale);
  PermissionRequest onGranted(PermissionCallback<Void> callback);
  PermissionRequest onDenied(PermissionCallback<Void> callback);
  void start();
}
