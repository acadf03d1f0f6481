/*
 * Returns the device's external storage root directory, first passing the application context from
 * the DiscoverySdk singleton and the READ_EXTERNAL_STORAGE permission name to
 * PermissionHelper.ensurePermission before asking Environment for the path.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;

import com.tencent.qqpim.discovery.DiscoverySdk;

import java.io.File;

public final class ExternalStorage {

    @TargetApi (Build.VERSION_CODES.JELLY_BEAN)
    public static File getExternalStorageDirectory() {
        DiscoverySdk contextForDiscoverySDK = DiscoverySdk.getInstance();
        PermissionHelper.ensurePermission(contextForDiscoverySDK.getApplicationContext(),
                "android.permission.READ_EXTERNAL_STORAGE");
        return Environment.getExternalStorageDirectory();
    }
}
