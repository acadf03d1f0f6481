/*
 * Writes error-level messages under the fixed tag "LogUtil"; a null message is logged as "null".
 */
package unnamed;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("LogUtil", String.valueOf(msg));
    }
}
