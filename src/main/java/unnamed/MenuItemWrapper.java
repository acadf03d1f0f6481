/*
 * Abstract holder whose subclasses supply a non-null MenuItem.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public abstract class MenuItemWrapper {
    @NonNull
    public abstract MenuItem menuItem();
}
