/*
 * The fluent setters rationale, onGranted and onDenied store callbacks and return this. Subclasses
 * report outcomes through callbackSucceed and callbackFailed, which do nothing when the matching
 * callback is unset. The two static helpers prepare permission lists before and after a check.
 */
package unnamed;

import android.Manifest;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** Holds the callbacks of a runtime-permission request. */
public abstract class BasePermissionRequest implements PermissionOptions {
    public final Host source;
    public PermissionRationale<List<String>> rationale;
    public PermissionCallback<List<String>> granted;
    public PermissionCallback<List<String>> denied;

    public BasePermissionRequest(Host source) {
        this.source = source;
    }

    @Override
    public PermissionOptions rationale(PermissionRationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    @Override
    public PermissionOptions onGranted(PermissionCallback<List<String>> callback) {
        this.granted = callback;
        return this;
    }

    @Override
    public PermissionOptions onDenied(PermissionCallback<List<String>> callback) {
        this.denied = callback;
        return this;
    }

    /** A copy without duplicates and without the permissions this system version doesn't know. */
    public static List<String> filterPermissions(List<String> permissions) {
        List<String> out = new ArrayList<String>();
        for (String p : permissions) {
            // Only READ_PHONE_NUMBERS and ANSWER_PHONE_CALLS are tested, and they are dropped only
            // below API 26 (O). On API 25, [CAMERA, ANSWER_PHONE_CALLS, CAMERA] gives [CAMERA].
            boolean newer = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    && (Manifest.permission.READ_PHONE_NUMBERS.equals(p) || Manifest.permission.ANSWER_PHONE_CALLS.equals(p));
            // Keeps the order of first appearance. contains is a linear scan, so the cost grows
            // with the square of the list length.
            if (!newer && !out.contains(p)) {
                out.add(p);
            }
        }
        return out;
    }

    public static List<String> getDeniedPermissions(PermissionChecker checker, Host host, List<String> permissions) {
        List<String> denied = new ArrayList<String>();
        for (String p : permissions) {
            // Order is preserved, and an empty input gives an empty list.
            if (!checker.hasPermission(host.getContext(), p)) {
                denied.add(p);
            }
        }
        return denied;
    }

    public void callbackSucceed(List<String> permissions) {
        if (granted != null) {
            granted.onAction(permissions);
        }
    }

    public void callbackFailed(List<String> deniedList) {
        if (denied != null) {
            denied.onAction(deniedList);
        }
    }
}
