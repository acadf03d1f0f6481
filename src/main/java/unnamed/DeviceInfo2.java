/*
 * Static helpers that read device facts: Android ID, screen density and size, SIM operator codes,
 * locale country and language, brand and total memory, plus MD5 hex hashing. Several of them catch
 * every exception and return a fallback such as an empty string, "Unknown", 0 or null. Only the
 * Android ID is cached, in a static field guarded by a shared lock. Total memory comes from
 * ActivityManager on API 16 and later and otherwise from /proc/meminfo, in bytes on both paths,
 * and bytesToMb converts it to megabytes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemProperties;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.security.MessageDigest;
import java.util.Locale;

public class DeviceInfo2 {

    public static String androidId = "";
    public static Object lock = new Object();

    /**
     * Uses a double check. The outer emptiness test skips the lock once an ID is cached, and the
     * inner test stops two waiting threads from both querying. An empty result or an exception
     * leaves the field empty, so the next call queries again.
     */
    public static String getAndroidId(Context context) {
        if (TextUtils.isEmpty(androidId)) {
            synchronized (lock) {
                if (TextUtils.isEmpty(androidId)) {
                    try {
                        // 从Android系统Settings中获取
                        ContentResolver cr = context.getContentResolver();
                        String deviceId = Settings.System.getString(cr, Settings.Secure.ANDROID_ID);
                        if (!TextUtils.isEmpty(deviceId)) {
                            androidId = deviceId;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        return androidId;
    }

    public static String getDensity(Context aContext) {
        try {
            DisplayMetrics dm = aContext.getResources().getDisplayMetrics();
            return String.valueOf(dm.density);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hashes the string's default-charset bytes into a 16-byte digest and hex-encodes it as 32
     * lowercase characters. A null source or any other failure returns null.
     */
    public static String md5(String source) {
        byte[] bytes;
        MessageDigest algorithm;
        try {
            algorithm = MessageDigest.getInstance("MD5");
            algorithm.update(source.getBytes());
            bytes = algorithm.digest();
            return toHexString(bytes);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The SIM operator string begins with the country code, so "46001" gives "460". A null
     * context, or an operator shorter than three characters, gives an empty string.
     */
    public static String getMcc(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = mgr.getSimOperator();
        if (networkOperator != null) {
            if (networkOperator.length() >= 3) {
                return networkOperator.substring(0, 3);
            }
        }
        return "";
    }


    /**
     * Uses the locale of the resources' configuration and falls back to the default locale when
     * the resources, the configuration or its locale is null. The returned country code may be
     * empty.
     */
    public static String getCountry(Context context) {
        Locale aLocaleDefault = null;
        Resources mResources = context.getResources();
        if (mResources != null) {
            Configuration mConfiguration = mResources.getConfiguration();
            if (mConfiguration != null)
                aLocaleDefault = mConfiguration.locale;

            if (aLocaleDefault == null)
                aLocaleDefault = Locale.getDefault();
        } else {
            aLocaleDefault = Locale.getDefault();
        }


        return aLocaleDefault.getCountry();
    }

    /**
     * Uses the same locale fallback as getCountry but returns the language code.
     */
    public static String getLanguage(Context context) {
        Locale aLocaleDefault = null;
        Resources mResources = context.getResources();

        if (mResources != null) {
            Configuration mConfiguration = mResources.getConfiguration();
            if (mConfiguration != null)
                aLocaleDefault = mConfiguration.locale;

            if (aLocaleDefault == null)
                aLocaleDefault = Locale.getDefault();
        } else {
            aLocaleDefault = Locale.getDefault();
        }

        return aLocaleDefault.getLanguage();
    }


    /**
     * Takes the characters at indexes 3 and 4 of the operator string, so "46001" gives "01".
     * Unlike getMcc, a null context returns null, while a short operator returns an empty string.
     */
    public static String getMnc(Context context) {
        if (context == null) {
            return null;
        }
        TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = mgr.getSimOperator();
        if (networkOperator != null) {
            if (networkOperator.length() >= 5) {
                return networkOperator.substring(3, 5);
            }
        }
        return "";
    }

    /**
     * Puts height before width, for example "1920*1080" for a display 1080 pixels wide and 1920
     * high. Any failure keeps "Unknown".
     */
    public static String getScreenSize(Context context) {
        String size = "Unknown";
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            size = screenHeight + "*" + screenWidth;
        } catch (Exception e) {
        }
        return size;
    }

    @SuppressLint("NewApi")
    public static long getTotalMemory(Context cxt) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mInfo);
            return mInfo.totalMem;
        }

        return readTotalMemoryFromProc();
    }

    /**
     * Each byte becomes two lowercase hex digits, high nibble first. Masking before the unsigned
     * shift keeps negative bytes in range, so (byte) 0xAB gives "ab". A null array returns null.
     */
    public static String toHexString(byte[] raw) {
        if (raw == null) {
            return null;
        }

        StringBuilder hex = new StringBuilder(2 * raw.length);
        final String HEX = "0123456789abcdef";
        for (int i = 0, len = raw.length; i < len; i++) {
            hex.append(HEX.charAt((raw[i] & 0xF0) >>> 4)).append(HEX.charAt((raw[i] & 0x0F)));
        }
        return hex.toString();
    }

    /**
     * Falls back from the ro.product.brand property to Build.MODEL, and then to the literal
     * "unknow".
     */
    public static String getDeviceBrand() {
        String brand = SystemProperties.get("ro.product.brand");
        if (TextUtils.isEmpty(brand)) {
            brand = Build.MODEL;
        }
        return TextUtils.isEmpty(brand) ? "unknow" : brand;
    }

    /**
     * Reads only the first line and needs exactly three whitespace-separated parts. For example,
     * "MemTotal: 3882924 kB" gives 3882924 * 1024 = 3976114176 bytes. Any other layout or any
     * exception returns 0.
     */
    public static long readTotalMemoryFromProc() {
        long mem = 0L;
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 8192);

            // MemTotal: xxxxxx KB
            String line = br.readLine();
            String[] arrayOfString = line.split("\\s+");

            if (arrayOfString.length == 3) {
                long kb = Integer.valueOf(arrayOfString[1]).intValue();
                // 以 long 计算，避免大内存时溢出
                mem = kb * 1024L;
            }
            br.close();
        } catch (Exception e) {
        }

        return mem;
    }

    /**
     * Divides by 1048576 and rounds to the nearest integer, so 3976114176 bytes (about 3791.9 MB)
     * gives 3792.
     */
    public static int bytesToMb(long bytes) {
        float mb = bytes / 1048576.0f;
        return Math.round(mb);
    }
}
