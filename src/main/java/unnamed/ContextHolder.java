/*
 * Holds one app-wide Context; each init call replaces the previous one.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public static Context context;

    public static void init(Context context) {
        ContextHolder.context = context;
    }
}
