package unnamed;

import android.util.Log;

/** Log of the infoc reporting code; debug output only when debugEnabled. */
public final class InfocLog {
    private static final String TAG = "infoc";
    public static boolean debugEnabled = false;

    public static void logDebug(String msg) {
        if (debugEnabled) {
            Log.d(TAG, msg);
        }
    }

    public static void debug(String msg) {
        logDebug(msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void reportError(String msg) {
        Log.e(TAG, msg);
    }

    /** In debug mode a setup error throws so it is noticed; otherwise it is only logged. */
    public static void logErrorOrThrow(String msg) {
        if (debugEnabled) {
            throw new IllegalStateException(msg);
        }
        Log.e(TAG, msg);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, "", e);
    }
}
