/*
 * Value event wrapping one non-null MenuItem in a final field; equality and hashing follow that
 * item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

/** An action event on a {@link android.view.MenuItem} ActionView. */
public final class MenuItemExpandEvent extends MenuItemActionEvent {
  public final MenuItem menuItem;

  public MenuItemExpandEvent(MenuItem menuItem) {
    if (menuItem == null) {
      throw new NullPointerException("Null menuItem");
    }
    this.menuItem = menuItem;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MenuItemActionEvent whose menuItem() equals this item counts as equal, not only another
    // expand event.
    if (o instanceof MenuItemActionEvent) {
      MenuItemActionEvent that = (MenuItemActionEvent) o;
      return this.menuItem.equals(that.menuItem());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equal items give equal hashes, which keeps hashCode consistent with equals.
    return menuItem.hashCode() ^ 0xf4243;
  }

  @Override
  public @NonNull
  MenuItem menuItem() {
    return menuItem;
  }

  @Override
  public String toString() {
    return "MenuItemActionViewExpandEvent{menuItem=" + menuItem + "}";
  }
}
