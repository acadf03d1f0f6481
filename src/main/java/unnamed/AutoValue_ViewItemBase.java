/*
 * Value wrapper around one View. Construction rejects null, and equality, hash and text all follow
 * the wrapped view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/** Written by hand in the shape the AutoValue processor gives. */
final class AutoValue_ViewItemBase extends ViewItemBase {
    private final View view;

    AutoValue_ViewItemBase(View view) {
        // Rejecting null here lets view() keep its @NonNull promise, and equals and hashCode never
        // dereference null.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
    }

    @Override
    public @NonNull View view() {
        return view;
    }

    @Override
    public boolean equals(Object o) {
        // Any ViewItemBase, not only this class, is equal when it wraps an equal view.
        return o instanceof ViewItemBase && view.equals(((ViewItemBase) o).view());
    }

    @Override
    public int hashCode() {
        return view.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "ViewItemBase{view=" + view + "}";
    }
}
