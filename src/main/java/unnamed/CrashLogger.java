/*
 * Writes a one-line error log that names the crash type and the thread.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class CrashLogger {
    public static void log(Context context, String type, String threadName) {
        Log.e("CrashLogger", type + " crash in thread " + threadName);
    }
}
