/*
 * Checks and requests two runtime permissions, READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE. Two
 * parallel check methods run the same grant checks and return the missing ones; a null list, from
 * a null context or an API level below 23, counts as all granted. requestPermissions picks which
 * check to consult by viewTypeStyle and, only when something is missing, asks the activity for
 * both permissions under the caller's request code.
 */
package unnamed;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper2 {

    public static boolean hasAllPermissions() {
        List<String> missingPermissions = getMissingPermissions(GameSdkConfig.getContext());
        // Null and empty both mean nothing is missing; e.g. on API 22 the check returns null and
        // this returns true.
        return (missingPermissions == null || missingPermissions.size() == 0);
    }

    public static boolean hasAllPermissionsLegacy() {
        List<String> missingPermissions = getMissingPermissionsLegacy(GameSdkConfig.getContext());
        return (missingPermissions == null || missingPermissions.size() == 0);
    }

    @TargetApi(value = 23)
    public static List<String> getMissingPermissions(Context context) {
        // Returns null rather than an empty list for these cases; the hasAll methods treat both
        // the same.
        if (context == null) {
            return null;
        }

        // Below API 23 permissions are granted at install time, so there is nothing to check at
        // runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }

        List<String> missingPermissions = new ArrayList<>();

        // Check that all required permissions have been granted
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The list holds zero, one or two entries, in the order they were checked.
        return missingPermissions;
    }

    @TargetApi(value = 23)
    public static List<String> getMissingPermissionsLegacy(Context context) {
        if (context == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }

        List<String> missingPermissions = new ArrayList<>();

        // Check that all required permissions have been granted
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return missingPermissions;
    }

    public static void requestPermissions(Activity activity, int viewTypeStyle, int permissionsRequestCode) {
        // A style of 2 consults hasAllPermissions, any other value the legacy check; either way
        // the request names both permissions, even when only one is missing.
        if (2 == viewTypeStyle) {
            if (!hasAllPermissions()) {
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        permissionsRequestCode);
            }
        } else {
            if (!hasAllPermissionsLegacy()) {
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        permissionsRequestCode);
            }
        }
    }
}
