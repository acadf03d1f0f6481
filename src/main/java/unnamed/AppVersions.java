package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's own version code, sent with every request. */
public class AppVersions {
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
