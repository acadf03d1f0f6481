/*
 * Detects repeated clicks through static fields that every caller shares.
 */
package unnamed;

import android.util.Log;

public class ClickUtils {

    public static long lastClickTime;
    public static long intervalMillis = 1000;
    public static int lastClickId = -1;
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, intervalMillis);
    }
    public static boolean isFastDoubleClick(int clickId) {
        return isFastDoubleClick(clickId, intervalMillis);
    }
    public static boolean isFastDoubleClick(int clickId, long intervalMillis) {
        long time = System.currentTimeMillis();
        long lastTimeTemp=lastClickTime;

        // Only a repeat of the same id counts. E.g. id 5 at 1000 ms and again at 1500 ms gives 500
        // < 1000, so the result is true, and lastClickTime stays at 1000 because the reject path
        // skips the update.
        if ((lastClickId == clickId) && lastTimeTemp > 0 && time - lastTimeTemp < intervalMillis) {

            Log.v("isFastDoubleClick","短时间内按钮多次触发");

            return true;
        }

        lastClickTime=time;
        lastClickId = clickId;

        return false;
    }

}
