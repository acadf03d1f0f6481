package unnamed;

import java.io.File;

/**
 * Configuration calls return PermissionRequest2 so they can be chained before start().
 */
public interface PermissionRequest2 {
    PermissionRequest2 file(File permission);

    PermissionRequest2 onDenied(PermissionCallback<File> callback);

    PermissionRequest2 onGranted(PermissionCallback<File> callback);

    PermissionRequest2 rationale(PermissionRationale<File> rationale);

    void start();
}
