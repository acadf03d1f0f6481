/*
 * Value object for a menu item's collapse: create() wraps a non-null MenuItem, and equality, hash
 * and string form all derive from that one item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

/** Collapse of a MenuItem's action view; apart from MenuItemActionEvent so the two never compare equal. */
public final class MenuItemCollapseEvent extends MenuItemWrapper {
    private final MenuItem menuItem;

    private MenuItemCollapseEvent(MenuItem menuItem) {
        // Rejecting null here lets equals and hashCode call the item without further checks.
        if (menuItem == null) {
            throw new NullPointerException("Null menuItem");
        }
        this.menuItem = menuItem;
    }

    public static MenuItemCollapseEvent create(MenuItem menuItem) {
        return new MenuItemCollapseEvent(menuItem);
    }

    @Override
    public @NonNull MenuItem menuItem() {
        return menuItem;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MenuItemCollapseEvent && menuItem.equals(((MenuItemCollapseEvent) o).menuItem);
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps this hash apart from the wrapped item's own hash.
        return menuItem.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "MenuItemActionViewCollapseEvent{menuItem=" + menuItem + "}";
    }
}
