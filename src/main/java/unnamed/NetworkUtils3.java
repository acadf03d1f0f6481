/*
 * Static holder for process-wide keys and an application Context, plus two connectivity checks.
 * primaryKey and appContext are set only while still empty or null, while secondaryKey is replaced
 * on every call. Both checks return false for a null context, a missing ConnectivityManager or any
 * exception.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class NetworkUtils3 {
    public static String primaryKey = "";
    public static String secondaryKey;
    public static Context appContext;

    public static void initKeys(String key, String secondaryKey) {
        setPrimaryKeyIfEmpty(key);
        setSecondaryKey(secondaryKey);
    }

    public static String getPrimaryKey() {
        return primaryKey;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setPrimaryKeyIfEmpty(String primaryKey) {
        // TextUtils.isEmpty treats null and empty alike, so the first non-empty key sticks and
        // later calls are ignored; setting an empty key leaves it open to be set again.
        if (TextUtils.isEmpty(NetworkUtils3.primaryKey)) {
            NetworkUtils3.primaryKey = primaryKey;
        }

    }

    public static String getSecondaryKey() {
        return secondaryKey;
    }

    public static void setSecondaryKey(String secondaryKey) {
        NetworkUtils3.secondaryKey = secondaryKey;
    }

    public static void initAppContext(Context context) {
        // The first non-null context is kept and any later context, even a different one, is
        // ignored.
        if (appContext == null) {
            appContext = context;
        }

    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        } else {
            try {
                boolean result = false;
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, the same service
                // the Wi-Fi check looks up.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager == null) {
                    return false;
                } else {
                    NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                    // Any active network that reports itself available counts, whether Wi-Fi or
                    // mobile.
                    if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                        result = true;
                    }

                    return result;
                }
            } catch (Exception e) {
                return false;
            }
        }
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        } else {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm == null) {
                    return false;
                } else {
                    // Only the Wi-Fi network is checked, so a device on mobile data alone gets
                    // false here.
                    NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    if (info == null) {
                        return false;
                    } else {
                        return info.getState() == NetworkInfo.State.CONNECTED;
                    }
                }
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Switches Logger3 output on or off for the whole process.
     */
    public static void setSdkFlag(boolean enabled) {
        Logger3.enabled = enabled;
    }
}
