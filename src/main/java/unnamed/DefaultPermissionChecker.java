/*
 * Answers a permission check by asking ContextCompat whether the permission is granted to the
 * given context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class DefaultPermissionChecker implements PermissionChecker {
    @Override
    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
