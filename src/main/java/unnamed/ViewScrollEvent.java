/*
 * Immutable value recording a view's new and previous scroll offsets. It is built only through
 * create, which just forwards to the private constructor. equals and hashCode cover the view and
 * all four offsets.
 */
package unnamed;

import android.view.View;

/** A scroll change of a view. */
public final class ViewScrollEvent {
    private final View view;
    private final int scrollX, scrollY, oldScrollX, oldScrollY;

    private ViewScrollEvent(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The view is required; the four offsets may be any int, including negative ones.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.oldScrollX = oldScrollX;
        this.oldScrollY = oldScrollY;
    }

    public static ViewScrollEvent create(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        return new ViewScrollEvent(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public View view() {
        return view;
    }

    public int scrollX() {
        return scrollX;
    }

    public int scrollY() {
        return scrollY;
    }

    public int oldScrollX() {
        return oldScrollX;
    }

    public int oldScrollY() {
        return oldScrollY;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof ViewScrollEvent)) {
            return false;
        }
        ViewScrollEvent e = (ViewScrollEvent) o;
        return view.equals(e.view) && scrollX == e.scrollX && scrollY == e.scrollY
                && oldScrollX == e.oldScrollX && oldScrollY == e.oldScrollY;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with the multiplier 31. Int overflow simply wraps, and equal
        // events still always hash alike.
        return (((view.hashCode() * 31 + scrollX) * 31 + scrollY) * 31 + oldScrollX) * 31 + oldScrollY;
    }

    @Override
    public String toString() {
        // The printed name is ViewScrollChangeEvent, so searches through logs need that text.
        return "ViewScrollChangeEvent{view=" + view + ", scrollX=" + scrollX + ", scrollY=" + scrollY
                + ", oldScrollX=" + oldScrollX + ", oldScrollY=" + oldScrollY + "}";
    }
}
