package unnamed;

import android.content.Context;

/** Shows why a permission is needed, then goes on (executor.execute()) or gives up (cancel()). */
public interface PermissionRationale<T> {
    void showRationale(Context context, T data, Executable executor);
}
