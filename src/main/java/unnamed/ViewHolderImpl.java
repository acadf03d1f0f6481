/*
 * Immutable ViewHolderModel holding one view, with equals, hashCode and toString based only on
 * that view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

final class ViewHolderImpl extends ViewHolderModel {
    private final View view;

    ViewHolderImpl(View view) {
        // A null view is rejected when the object is built, so view() never returns null.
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
        // Equality holds with any ViewHolderModel whose view() equals this view, not just with
        // other ViewHolderImpl instances.
        return o instanceof ViewHolderModel && view.equals(((ViewHolderModel) o).view());
    }

    @Override
    public int hashCode() {
        return view.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "ViewHolderModel{view=" + view + "}";
    }
}
