/*
 * Decides whether the device may send data right now, using ConnectivityManager. isNetworkAllowed
 * chooses the check from the analytics SDK's ReportPolicy. With All, an active connected network
 * is required; with ONLY_WIFI, the Wi-Fi network must be available; any other policy returns
 * false. Each check returns false when the context is null or no ConnectivityManager is returned.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sdk.analytics.core.report.config.ReportPolicy;

public final class NetworkUtils2 {
    /**
     * Returns true only if an active network exists and reports connected; any exception is logged
     * through InfocLog and becomes false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            if (context == null) {
                return false;
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            if (manager != null) {
                networkInfo = manager.getActiveNetworkInfo();
            }
            return (networkInfo != null && networkInfo.isConnected());
        } catch (Exception e) {
            InfocLog.logException(e);
        }
        return false;
    }

    /**
     * Uses isAvailable on the TYPE_WIFI network, which tells whether a Wi-Fi connection is
     * possible rather than whether one is currently up.
     */
    public static boolean isWifiAvailable(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            if (manager != null) {
                networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            }
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    public static boolean isNetworkAllowed(Context context) {
        ReportPolicy reportPolicy = AnalyticsSdk.getReportPolicy();
        // Switching on the enum needs a non-null policy; any value other than All or ONLY_WIFI
        // falls through to the final false.
        switch (reportPolicy) {
            case All:
                return isNetworkConnected(context);
            case ONLY_WIFI:
                return isWifiAvailable(context);
            default:
        }
        return false;
    }
}
