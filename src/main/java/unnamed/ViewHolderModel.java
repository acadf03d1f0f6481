/*
 * An AutoValue-annotated ViewItem whose create factory wraps a root View in a new ViewHolderImpl.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewHolderModel extends ViewItem {

    @CheckResult
    @NonNull
    public static ViewHolderModel create(@NonNull View root) {
        return new ViewHolderImpl(root);
    }
}
