/*
 * Drives the reward-video, banner and interstitial ads for one game screen through the
 * AdController2 calls. initAd must run first: it stores the activity, the game name and id, the
 * banner container and the ad ids, and the load methods build their ad objects from those fields.
 * Each load and show call first checks isActivityDestroyed, and does nothing or returns false once
 * the activity is gone. destroyAd nulls the activity, so later calls stop at that check until
 * initAd runs again.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

/**
 * Implements AdController2. The reward, banner and interstitial objects are created on first load
 * and reused, and all ids come from the shared GDT config.
 */
public class GdtGameAd implements AdController2 {
    public static final String LOG_TAG = "gamesdk_GDTGameAd";

    public Activity activity;
    public ViewGroup bannerContainer;
    public String gameName;
    public String gameId;
    public String appId;
    public String rewardVideoId;
    public String bannerId;
    public String interactionId;
    public GdtInterstitialAd interactionAd;

    public GdtRewardAd rewardAd;
    public GdtBannerAd bannerAd;

    @Override
    public void initAd(Activity activity, GameInfo gameInfo, ViewGroup bannerContainer, ViewGroup splashContainer) {
        Log.i(LOG_TAG, "initAd");
        this.activity = activity;
        // The activity is stored before the check, so a destroyed activity still replaces the
        // previous one while the ids and the container keep their old values.
        if (isActivityDestroyed()) {
            Log.i(LOG_TAG, "initAd error activity is null");
            return;
        }
        this.gameName = gameInfo.getName();
        this.gameId = gameInfo.getGameId();
        this.appId = CmGameSdk.getCmGameAppInfo().getGdtAdInfo().getAppId();
        this.rewardVideoId = CmGameSdk.getCmGameAppInfo().getGdtAdInfo().getRewardVideoId();
        this.bannerId = CmGameSdk.getCmGameAppInfo().getGdtAdInfo().getBannerId();
        this.interactionId = CmGameSdk.getCmGameAppInfo().getGdtAdInfo().getInterId();
        this.bannerContainer = bannerContainer;
    }


    private boolean isActivityDestroyed() {
        boolean isAcDestroy = false;
        // Activity.isDestroyed exists only from API 17, so older devices rely on isFinishing
        // alone; a null activity counts as destroyed in both branches.
        if (Build.VERSION.SDK_INT >= 17) {
            if (this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing()) {
                isAcDestroy = true;
            }
        } else {
            if (this.activity == null || this.activity.isFinishing()) {
                isAcDestroy = true;
            }
        }
        return isAcDestroy;
    }

    @Override
    public void loadRewardAd() {
        Log.i(LOG_TAG, "loadRewardAd");
        if (isActivityDestroyed()) {
            Log.i(LOG_TAG, "loadRewardAd activity destroyed");
            return;
        }
        if (null == rewardAd) {
            // Built with the activity current at the first load; a later initAd with another
            // activity does not rebuild it unless destroyAd has nulled it first.
            rewardAd = new GdtRewardAd(activity);
        }
        // Every call loads again with the stored ids, which are still null if initAd has not
        // stored them.
        rewardAd.loadAd(appId, rewardVideoId, gameName, gameId);
    }

    @Override
    public boolean showRewardAd(RewardCallback callback) {
        boolean isAcDestroy = isActivityDestroyed();
        if (isAcDestroy) {
            Log.i(LOG_TAG, "showRewardAd activity destroyed");
            return false;
        }
        boolean showRes = false;
        // Returns false when no reward ad object exists yet, without creating one.
        if (null != rewardAd) {
            showRes = rewardAd.showAd(callback);
        }
        Log.i(LOG_TAG, "showRewardAd and showRes: " + showRes);
        return showRes;
    }

    @Override
    public void loadBannerAd() {
        Log.i(LOG_TAG, "loadBannerAd");
        if (isActivityDestroyed()) {
            Log.i(LOG_TAG, "loadBannerAd activity destroyed");
            return;
        }
        if (bannerAd == null) {
            bannerAd = new GdtBannerAd(activity, bannerContainer);
        }
        bannerAd.loadAd(appId, bannerId, gameName, gameId);
    }

    @Override
    public boolean showBannerAd() {
        Log.i(LOG_TAG, "showBannerAd");
        boolean isAcDestroy = isActivityDestroyed();
        if (isAcDestroy) {
            Log.i(LOG_TAG, "loadBannerAd activity destroyed");
            // A destroyed activity also dismisses any banner already shown.
            hideBannerAd();
            return false;
        }
        boolean showRes = false;
        if (null != bannerAd) {
            showRes = bannerAd.showAd();
        }
        Log.i(LOG_TAG, "showBannerAd and showRes: " + showRes);
        return showRes;
    }

    @Override
    public void hideBannerAd() {
        Log.i(LOG_TAG, "hideBannerAd");
        if (null != bannerAd) {
            bannerAd.dismissAd();
        }
    }


    @Override
    public void loadInteractionAd() {
        Log.i(LOG_TAG, "loadInteractionAd");
        if (isActivityDestroyed()) {
            Log.i(LOG_TAG, "loadInteractionAd activity destroyed");
            return;
        }

        if (interactionAd == null) {
            interactionAd = new GdtInterstitialAd(activity);
        }
        interactionAd.loadAd(appId, interactionId, gameName, gameId);
    }

    @Override
    public boolean showInteractionAd() {
        boolean isAcDestroy = isActivityDestroyed();
        if (isAcDestroy) {
            Log.i(LOG_TAG, "showInteractionAd activity destroyed");
            // Also dismisses the banner when the activity is gone.
            hideBannerAd();
            return false;
        }

        boolean showRes = false;
        if (interactionAd != null) {
            showRes = interactionAd.showAd();
        }
        Log.i(LOG_TAG, "showInteractionAd and showRes: " + showRes);
        return showRes;
    }

    @Override
    public void destroyAd() {
        Log.i(LOG_TAG, "destroyAd");
        // Nulling the activity first makes every later load or show fail the destroyed check; each
        // ad is destroyed and then nulled so the next load builds a fresh one.
        activity = null;
        if (null != rewardAd) {
            rewardAd.destroy();
            rewardAd = null;
        }
        if (null != bannerAd) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (null != interactionAd) {
            interactionAd.destroy();
            interactionAd = null;
        }
    }
}
