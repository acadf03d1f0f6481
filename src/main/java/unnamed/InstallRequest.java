package unnamed;

import java.io.File;

/**
 * Configuration calls return InstallRequest so they can be chained before start().
 */
public interface InstallRequest {
    InstallRequest file(File permission);

    InstallRequest onDenied(PermissionCallback<File> callback);

    InstallRequest onGranted(PermissionCallback<File> callback);

    InstallRequest rationale(PermissionRationale<File> rationale);

    void start();
}
