// Stand-in for Pangle's TTAdNative (ad loader); not the real SDK. Each load answers, on the main
// looper, with one placeholder ad, or with onError when ads are off or the code id is empty.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    public static final int ERROR_NO_AD = 20001;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private boolean refused(AdSlot slot, final ErrorListener l) {
        final String why = StandInAds.refusal(slot == null ? null : slot.codeId);
        if (why == null) return false;
        StandInAds.post(new Runnable() {
            public void run() {
                l.onError(ERROR_NO_AD, why);
            }
        });
        return true;
    }

    private void express(final AdSlot slot, final NativeExpressAdListener l, final boolean interaction) {
        // Every express load answers with exactly one ad, whatever count the slot asked for,
        // because AdSlot drops setAdCount.
        if (refused(slot, l)) return;
        StandInAds.post(new Runnable() {
            public void run() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                ads.add(new TTNativeExpressAd(context, slot, interaction));
                l.onNativeExpressAdLoad(ads);
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
        express(slot, l, false);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) {
        express(slot, l, false);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener l) {
        express(slot, l, true);
    }

    public void loadFeedAd(AdSlot slot, final FeedAdListener l) {
        if (refused(slot, l)) return;
        StandInAds.post(new Runnable() {
            public void run() {
                List<TTFeedAd> ads = new ArrayList<>();
                ads.add(new TTFeedAd());
                l.onFeedAdLoad(ads);
            }
        });
    }

    public void loadNativeAd(AdSlot slot, final NativeAdListener l) {
        if (refused(slot, l)) return;
        StandInAds.post(new Runnable() {
            public void run() {
                List<TTNativeAd> ads = new ArrayList<>();
                ads.add(new TTNativeAd());
                l.onNativeAdLoad(ads);
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener l) {
        if (refused(slot, l)) return;
        StandInAds.post(new Runnable() {
            public void run() {
                l.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
                // Loaded and cached arrive back to back in one posted task. The real SDK reports
                // cached only once the video has been downloaded.
                l.onRewardVideoCached();
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener l) {
        if (refused(slot, l)) return;
        StandInAds.post(new Runnable() {
            public void run() {
                l.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
                l.onFullScreenVideoCached();
            }
        });
    }

    /** The splash ad; timeoutMs is not needed by the stand-in. */
    public void loadSplashAd(AdSlot slot, final SplashAdListener l, int timeoutMs) {
        // onTimeout is never called by this stub, so a splash load ends in either onSplashAdLoad
        // or onError.
        if (refused(slot, l)) return;
        StandInAds.post(new Runnable() {
            public void run() {
                l.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeAdListener extends ErrorListener {
        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
