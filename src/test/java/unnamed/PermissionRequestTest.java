/*
 * Exercises the permission helpers under Robolectric through a Host that answers with the test
 * application, never asks for a rationale and records the intents passed to startActivity. One
 * test requests a mix of granted and denied permissions and waits for the callbacks. One has the
 * install task open a package. One checks that ensurePermission throws when the permission is
 * absent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Intent> started = new ArrayList<>();
    private final Host host = new Host() {
        @Override public Context getContext() { return app; }
        @Override public boolean isShowRationalePermission(String permission) { return false; }
        @Override public void startActivity(Intent intent) { started.add(intent); }
        // startActivityForResult does nothing, so only startActivity calls land in started.
        @Override public void startActivityForResult(Intent intent, int requestCode) { }
    };

    @Test
    public void grantedAndDeniedPermissionsReachTheirCallbacks() throws Exception {
        // Only CAMERA is granted, and it is listed twice in the request; the test expects
        // READ_CONTACTS alone in the denied list.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        final Object[] result = new Object[2];
        new PermissionRequestFactory().create(host)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA)
                .onGranted(new PermissionCallback<List<String>>() {
                    @Override public void onAction(List<String> data) { result[0] = data; }
                })
                .onDenied(new PermissionCallback<List<String>>() {
                    @Override public void onAction(List<String> data) { result[1] = data; }
                })
                .start();
        // The callbacks arrive asynchronously, so the loop idles the main looper every 10 ms for
        // up to 200 rounds, about two seconds, until onDenied has fired.
        for (int i = 0; i < 200 && result[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(Manifest.permission.READ_CONTACTS), result[1]);
        // With one permission denied, onGranted is never called, not even for the granted CAMERA.
        assertEquals(null, result[0]);
    }

    @Test
    public void allowedInstallOpensTheInstallerWithAContentUri() throws Exception {
        // With installs allowed, the first intent the task starts must already be the installer,
        // carrying a content URI from the app's provider instead of a file URI.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        File apk = new File(app.getExternalFilesDir(null), "game.apk");
        assertTrue(apk.createNewFile());
        new InstallPermissionTask(host).file(apk).start();
        Intent install = started.get(0);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.example.overtime.provider", install.getData().getAuthority());
    }

    @Test(expected = SecurityException.class)
    public void ensurePermissionThrowsWithoutIt() {
        // Nothing grants READ_EXTERNAL_STORAGE here, so the call must throw SecurityException.
        PermissionHelper.ensurePermission(app, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
