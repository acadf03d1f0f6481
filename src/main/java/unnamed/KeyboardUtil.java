/*
 * Hides the on-screen keyboard for an activity's window; a null activity is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        // When nothing has focus, the decor view still supplies this window's token, which is all
        // the hide call needs.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
