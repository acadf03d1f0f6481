/*
 * Describes one trip to a system settings page for this app: the host that launches it, the type
 * that picks the page, and the callback TaskQueue runs on return.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** One trip to a system settings page; the callback runs when the user is back. */
public class Task {
    public static final int TYPE_APP_DETAILS = 1;
    public static final int TYPE_INSTALL = 3;

    public interface TaskCallback {
        void onCallback();
    }

    public final Host host;
    public int type;
    public TaskCallback callback;

    public Task(Host host) {
        this.host = host;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    public TaskCallback getCallback() {
        return callback;
    }

    public Intent getIntent() {
        Uri uri = Uri.fromParts("package", host.getContext().getPackageName(), null);
        // The package URI names this app, so the page opens on its own entry. TYPE_INSTALL opens
        // the unknown-sources page. Every other type, including TYPE_APP_DETAILS and the default
        // 0, opens app details.
        return new Intent(type == TYPE_INSTALL ? Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
