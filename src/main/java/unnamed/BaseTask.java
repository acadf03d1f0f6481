/*
 * The fluent setters file, rationale, onGranted and onDenied store state and return this.
 * Subclasses drive the flow with showRationale, install and the callback methods. Each callback
 * receives the stored file and is skipped when unset.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/** Installs an apk once installing unknown apps is allowed. */
public abstract class BaseTask implements InstallRequest {
    public final Host source;
    /**
     * Must be set before install, which builds the package URI from it.
     */
    public File file;
    public PermissionRationale<File> rationale;
    public PermissionCallback<File> granted;
    public PermissionCallback<File> denied;

    public BaseTask(Host source) {
        this.source = source;
    }

    @Override
    public InstallRequest file(File file) {
        this.file = file;
        return this;
    }

    @Override
    public InstallRequest onDenied(PermissionCallback<File> callback) {
        denied = callback;
        return this;
    }

    @Override
    public InstallRequest onGranted(PermissionCallback<File> callback) {
        granted = callback;
        return this;
    }

    @Override
    public InstallRequest rationale(PermissionRationale<File> rationale) {
        this.rationale = rationale;
        return this;
    }

    public void callbackSucceed() {
        if (granted != null) {
            granted.onAction(file);
        }
    }

    public void callbackFailed() {
        if (denied != null) {
            denied.onAction(file);
        }
    }

    public void install() {
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        // NEW_TASK lets the start work from a non-activity context. The read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(source.getContext(), Helpers.FileProviderNames.getFileProviderName(source.getContext()), file)
                : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        source.startActivity(intent);
    }

    public void showRationale(Executable executor) {
        // Without a rationale the executor runs straight away.
        if (rationale != null) {
            rationale.showRationale(source.getContext(), file, executor);
        } else {
            executor.execute();
        }
    }
}
