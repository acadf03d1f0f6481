/*
 * Abstract holder whose one member returns a non-null View.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ViewItem {
    @NonNull
    public abstract View view();
}
