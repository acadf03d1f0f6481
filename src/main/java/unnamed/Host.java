package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Where a permission request runs: an activity, a fragment or a plain context. */
public abstract class Host {
    public abstract Context getContext();

    public abstract boolean isShowRationalePermission(String permission);

    public abstract void startActivity(Intent intent);

    public abstract void startActivityForResult(Intent intent, int requestCode);

    public boolean canRequestPackageInstalls() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || getContext().getPackageManager().canRequestPackageInstalls();
    }
}
