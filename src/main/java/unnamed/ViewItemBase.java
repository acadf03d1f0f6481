/*
 * An AutoValue value type wrapping a single View. Its static create factory returns the generated
 * AutoValue_ViewItemBase implementation.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewItemBase extends ViewItem {
    @NonNull
    @CheckResult
    public static ViewItemBase create(@NonNull final View view) {
        return new AutoValue_ViewItemBase(view);
    }
}
