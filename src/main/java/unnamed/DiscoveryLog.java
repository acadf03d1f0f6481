/*
 * Thin static wrappers that forward messages to the commonbase Log API under the fixed tag
 * Discovery_Log. Two overloads take the caller's own tag instead.
 */
package unnamed;

import android.util.Log;

public class DiscoveryLog {
    public static final String TAG = "Discovery_Log";

    public static void logVerbose(String msg) {
        com.tencent.ep.commonbase.api.Log.v(TAG, msg);
    }

    public static void logWarn(String msg) {
        com.tencent.ep.commonbase.api.Log.w(TAG, msg);
    }

    public static void d(String msg) {
        com.tencent.ep.commonbase.api.Log.d(TAG, msg);
    }

    public static void e(String msg) {
        com.tencent.ep.commonbase.api.Log.e(TAG, msg);
    }

    public static void i(String msg) {
        com.tencent.ep.commonbase.api.Log.i(TAG, msg);
    }

    public static void w(String tag, String msg) {
        com.tencent.ep.commonbase.api.Log.w(tag, msg);
    }

    public static void d(String tag, String msg) {
        com.tencent.ep.commonbase.api.Log.d(tag, msg);
    }

    /**
     * Unlike the other methods, this one goes to android.util.Log directly under its own fixed tag
     * rather than through the commonbase API.
     */
    public static void logDisAd(String msg) {
        Log.d("disADcommonLog", msg);
    }

}
