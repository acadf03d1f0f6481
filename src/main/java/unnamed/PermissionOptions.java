/*
 * Fluent request builder: each configuring method returns PermissionOptions so calls chain, and
 * start() ends the chain.
 */
package unnamed;

import java.util.List;

/** A runtime-permission request. */
public interface PermissionOptions {
    PermissionOptions permission(String... permissions);

    /**
     * Takes permissions grouped in arrays.
     */
    PermissionOptions permission(String[]... groups);

    PermissionOptions rationale(PermissionRationale<List<String>> rationale);

    PermissionOptions onGranted(PermissionCallback<List<String>> callback);

    PermissionOptions onDenied(PermissionCallback<List<String>> callback);

    void start();
}
