/*
 * Static helpers that read screen metrics, orientation, navigation bar height, Android id and
 * build facts from the context's resources and from Build, plus two calls that hide the system
 * bars of an activity's window. PhoneOsData pairs the build display id with the release version.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

/** Screen sizes, orientation and device facts the game SDK asks for. */
public class DeviceInfo4 {
    public static int dip2px(Context context, float dp) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Despite the name the callers pass dp values for margins; converts dp to px. */
    public static int px2dip(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static boolean isPortrait(Context context) {
        // Any orientation other than landscape, including undefined, counts as portrait.
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimen, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWidth(Context context) {
        return getScreenWidth(context);
    }

    public static float getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getWidthInDp(Context context) {
        // Example: 1080 px at density 3 gives 360 dp.
        return getWidthInPx(context) / context.getResources().getDisplayMetrics().density;
    }

    public static String getAndroidId(Context context) {
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null context, a null id and an empty id all give the empty string.
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public static int getPhoneSDKByInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static PhoneOsData getPhoneOsData() {
        // Build.DISPLAY serves as the ROM name, and the Android release string serves as its
        // version.
        return new PhoneOsData(Build.DISPLAY, Build.VERSION.RELEASE);
    }

    public static void dismissTaskBar(Activity activity) {
        // Hides the status bar by making the window full screen.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void dismissVirtualKey(Activity activity) {
        // Sticky immersive mode: a swipe from the edge shows the bars only briefly before they
        // hide again.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static class PhoneOsData {
        private final String rom, romVersion;

        public PhoneOsData(String rom, String romVersion) {
            this.rom = rom;
            this.romVersion = romVersion;
        }

        public String getRom() {
            return rom;
        }

        public String getRomVersion() {
            return romVersion;
        }
    }
}
