/*
 * Loads and plays one Pangle full-screen video ad for a game. load keeps the code and game ids and
 * asks the SDK for an ad, which the callback stores in videoAd. show hands that ad to the
 * activity, sends its events both to an action report and to the caller's RewardCallback, and
 * loads the next ad when it closes. After release, load does nothing and show only returns false.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/** In-game Pangle full-screen video: load() keeps one ad ready, show() plays it and loads the next. */
public class FullScreenAd {
    public Activity activity;
    public TTAdNative adNative;
    public TTFullScreenVideoAd videoAd;
    public String codeId;
    public String gameName;
    public String gameId;
    public String adLabel = "游戏全屏视频";

    public FullScreenAd(Activity activity) {
        this.activity = activity;
    }

    public void load(String codeId, String gameName, String gameId) {
        // The ids are stored before the checks, so a later reload from show or onAdClose reuses
        // them even when this call stops early.
        this.codeId = codeId;
        this.gameName = gameName;
        this.gameId = gameId;
        if (TextUtils.isEmpty(codeId) || activity == null) {
            return;
        }
        // The native loader is made once and reused; if creating it fails, the error is reported
        // and no ad is requested.
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                ErrorReport.reportError("createAdNative-游戏全屏视频", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920).setOrientation(1).build();
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                report((byte) 21);
                ErrorReport.reportError("onError-游戏全屏视频", code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A later successful load replaces an ad that has not been shown yet.
                videoAd = ad;
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    /**
     * Plays the ready ad, its events going to callback; replacesReward marks it as standing in for
     * a reward video in the reports. Without a ready ad it starts a load and returns false.
     */
    public boolean show(boolean replacesReward, final RewardCallback callback) {
        // Without a ready ad the caller gets false and can fall back to another ad; the load
        // started here fills videoAd for the next call.
        if (activity == null || videoAd == null) {
            load(codeId, gameName, gameId);
            return false;
        }
        // The label is set before the listener is attached, so every report from this showing
        // carries it.
        adLabel = replacesReward ? "全屏视频替换激励视频" : "游戏全屏视频";
        if (callback != null) {
            callback.setAdChannel("穿山甲");
        }
        TTFullScreenVideoAd ad = videoAd;
        // Clearing videoAd first means the same ad is never shown twice; a new one comes only from
        // the reload in onAdClose or a later load.
        videoAd = null;
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                report((byte) 1);
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                report((byte) 2);
                if (callback != null) callback.onAdClick();
            }

            @Override
            public void onAdClose() {
                report((byte) 20);
                if (callback != null) callback.onAdClose();
                load(codeId, gameName, gameId);
            }

            @Override
            public void onVideoComplete() {
                report((byte) 22);
                if (callback != null) callback.onAdPlayComplete();
            }

            @Override
            public void onSkippedVideo() {
                report((byte) 25);
                if (callback != null) callback.onSkippedVideo();
            }
        });
        ad.showFullScreenVideoAd(activity);
        return true;
    }

    public void release() {
        activity = null;
        adNative = null;
        videoAd = null;
    }

    /**
     * Each action code pairs with one event: 21 load error, 1 show, 2 click, 20 close, 22
     * complete, 25 skip. gameName fills two report fields and the third id is empty.
     */
    private void report(byte action) {
        new AdActionReport().doReportEx(gameName, codeId, "", action, adLabel, gameName, "全屏视频", "穿山甲");
    }
}
