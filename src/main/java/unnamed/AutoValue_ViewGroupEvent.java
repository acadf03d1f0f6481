/*
 * An immutable pair of a parent ViewGroup and a child View. The constructor refuses null for
 * either, so equals, hashCode and toString use both fields without checks. equals matches any
 * ViewGroupEvent by its view() and child().
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** Written by hand in the shape the AutoValue processor gives. */
final class AutoValue_ViewGroupEvent extends ViewGroupEvent {
    private final ViewGroup view;
    private final View child;

    AutoValue_ViewGroupEvent(ViewGroup view, View child) {
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        if (child == null) {
            throw new NullPointerException("Null child");
        }
        this.view = view;
        this.child = child;
    }

    @Override
    public @NonNull ViewGroup view() {
        return view;
    }

    @Override
    public @NonNull View child() {
        return child;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ViewGroupEvent && view.equals(((ViewGroupEvent) o).view())
                && child.equals(((ViewGroupEvent) o).child());
    }

    @Override
    public int hashCode() {
        // Mixes both fields' hashes, so events that are equal under equals hash alike.
        return ((view.hashCode() ^ 1000003) * 1000003) ^ child.hashCode();
    }

    @Override
    public String toString() {
        return "ViewGroupEvent{view=" + view + ", child=" + child + "}";
    }
}
