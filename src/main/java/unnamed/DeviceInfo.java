/*
 * Static helpers that read device and app details from Android: app version code, SIM network
 * code, language, Android ID and Build fields. Each catches failures and returns a fallback
 * instead of throwing: 0, an empty string or the marker PARAM_ERROR, depending on the method.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备信息
 */
public final class DeviceInfo {

    public static int getVersionCode(final Context context) {
        if (context == null) {
            return 0;
        }
        int versionCode = 0;
        try {
            String packname = context.getPackageName();
            // The version code is read for this app's own package; a lookup failure leaves 0.
            versionCode = context.getPackageManager().getPackageInfo(packname, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * getSimOperator gives the MCC followed by the MNC; characters 3 and 4 form a two-digit MNC,
     * so "46001" gives "01" and returns 1. A three-digit MNC keeps only its first two digits; a
     * short, null or non-numeric value, or a null context, yields 0.
     */
    public static short getSimMnc(Context context) {
        try {
            TelephonyManager telMan = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = telMan.getSimOperator();
            if (imsi != null && imsi.length() >= 5) {
                String mnc = imsi.substring(3,5);
                return Short.parseShort(mnc);
            }
            else {
                return 0;
            }
        }
        catch (Exception e) {}
        return 0;
    }

    /**
     * 获取语言信息。
     *
     * @return 语言信息。
     */
    public static String getLanguage(final Context context) {
        String info = "";
        if (context == null) {
            return null;
        }
        try {
            info = context.getResources().getConfiguration().locale.getLanguage();
        } catch (Exception e) {
        }
        return info;
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public static String getAndroidId(final Context pContext) {
        try {
            return Settings.System.getString(
                    pContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (final Exception e) {
            return "PARAM_ERROR";
        }
    }

    public static String getOsVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (final Exception e) {
            return "PARAM_ERROR";
        }
    }

    public static String getModel() {
        try {
            return Build.MODEL;
        } catch (final Exception e) {
            return "PARAM_ERROR";
        }
    }

    public static String getBrand() {
        try {
            return Build.BRAND;
        } catch (final Exception e) {
            return "PARAM_ERROR";
        }
    }

    public static int getSdkInt() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (final Exception e) {
            return 0;
        }
    }
}
