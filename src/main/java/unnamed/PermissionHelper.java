package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Permission checks shared by the game SDK and the storage helpers. */
public class PermissionHelper {

    /** Throws SecurityException unless the app holds the permission. */
    public static void ensurePermission(Context context, String permission) {
        if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission denied: " + permission);
        }
    }
}
