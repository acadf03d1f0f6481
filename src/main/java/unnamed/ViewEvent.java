/*
 * Abstract pair of a non-null parent ViewGroup and its non-null child View.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class ViewEvent {
    @NonNull
    public abstract ViewGroup view();

    @NonNull
    public abstract View child();
}
