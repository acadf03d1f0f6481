/*
 * Static factory that builds the menu item action event as a MenuItemExpandEvent wrapping the
 * given item.
 */
package unnamed;

import android.view.MenuItem;

public abstract class MenuItemActionEvent extends MenuItemWrapper {
    public static MenuItemActionEvent create(MenuItem menuItem) {
        return new MenuItemExpandEvent(menuItem);
    }
}
