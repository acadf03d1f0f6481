/*
 * Decides once whether the third-party ad SDK is usable and caches the answer in a static field:
 * unavailable when all three ad IDs are empty, otherwise available only if both the SDK banner
 * class and the game ad class load by reflection.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 检查3方广告SDK是否可用
 */
public class AdSdkChecker {
    public static Boolean sdkAvailable;
    public static boolean isAdSdkAvailable() {
        if(sdkAvailable == null) {
            boolean gdtIdNull = TextUtils.isEmpty(AdIdProvider.getGdtRewardVideoId()) &&
                    TextUtils.isEmpty(AdIdProvider.getGdtBannerId()) &&
                    TextUtils.isEmpty(AdIdProvider.getGdtInterId());
            if(gdtIdNull) {
                sdkAvailable = Boolean.FALSE;
                return sdkAvailable.booleanValue();
            }

            Class BannerCls = null;
            Class tt = null;
            try {
                BannerCls = Class.forName("com.qq.e.ads.banner.BannerView");
                tt = Class.forName("unnamed.GdtGameAd");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A failed Class.forName above leaves its reference null, which makes the result
            // false.
            sdkAvailable = (BannerCls != null) && (tt != null);
        }
        return sdkAvailable;
    }
}
