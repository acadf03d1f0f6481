/*
 * Gives the game SDK's device id, read through its context, and this app's version code, which is
 * 0 when the package lookup throws.
 */
package unnamed;

import android.content.Context;

public class AppVersionHelper {
    public static String getDeviceId() {
        return DeviceInfo4.getAndroidId(GameSdkConfig.getContext());
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
