/*
 * Loads and shows a rewarded video through the com.qq.e SDK's RewardVideoAD, reporting each step
 * through AdActionReport and forwarding events to a RewardCallback. The public loadAd must come
 * first: it stores the ids, rejects empty app or code ids, builds the ad object once and starts
 * loading. showAd plays only an ad that exists, is unshown and is more than a second from expiry;
 * otherwise it reports failure and reloads. Closing an ad also reloads.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * desc:广点通，激励视频
 */
public class GdtRewardAd {
    public static final String TAG = "gamesdk_gdtReward";
    /**
     * Kept so the private reload and every report reuse the ids from the last public loadAd.
     */
    public String appId, codeId, adPostId, extraInfo;
    public Activity activity;
    /**
     * Replaced on every showAd and read through getAdListener at event time, so events reach the
     * latest caller. A null callback just skips notification.
     */
    public RewardCallback adListener;
    public RewardVideoAD rewardVideoAd;

    public GdtRewardAd(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every report sends adPostId and codeId with fixed label strings; only the byte event code
     * differs.
     */
    private void adReport(byte event) {
        new AdActionReport().doReportEx(adPostId, codeId, "", event, "游戏激励视频", adPostId, "激励视频", "优量汇");
    }

    public void destroy() {
        activity = null;
    }

    public boolean showAd(RewardCallback tLoader) {
        adListener = tLoader;
        // Labels the callback with the channel before any event can reach it.
        if (adListener != null)
            adListener.setAdChannel("优量汇");
        adReport((byte) 3);
        // Example: with an expire timestamp of 60000 and elapsedRealtime 59500, the test 59500 <
        // 59000 fails, so the ad counts as expired and a reload starts.
        if (rewardVideoAd != null && !rewardVideoAd.hasShown() && SystemClock.elapsedRealtime() < (rewardVideoAd.getExpireTimestamp() - 1000)) {
            try {
                rewardVideoAd.showAD();
                Log.i(TAG, "showAd success");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If the public loadAd was never called, the stored ids are null. The reload then ends as
        // a parameter error, and false is returned.
        adReport((byte) 4);
        loadAd();
        Log.i(TAG, "showAd fail");
        return false;
    }

    public void loadAd(String mAppId, String mCodeId, String adPostId, String extraInfo) {
        Log.i(TAG, "loadAd");
        this.appId = mAppId;
        this.codeId = mCodeId;
        this.adPostId = adPostId;
        this.extraInfo = extraInfo;
        // Stops after a report, leaving any existing ad object untouched.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(codeId)) {
            Log.i(TAG, "loadAd param error and mAppId: " + appId + " mCodeId: " + codeId);
            adReport((byte) 28);
            return;
        }
        // Built once with the first ids and activity; later calls, including reloads, reuse it and
        // only call loadAD again.
        if (rewardVideoAd == null) {
            rewardVideoAd = new RewardVideoAD(activity, appId, codeId,
                    new RewardVideoADListener() {
                        @Override
                        public void onADLoad() {
                            Log.i(TAG, "onADLoad");
                        }

                        @Override
                        public void onVideoCached() {
                            Log.i(TAG, "onVideoCached");
                        }

                        @Override
                        public void onADShow() {
                            Log.i(TAG, "onADShow");
                            adReport((byte) 1);
                            if (getAdListener() != null)
                                getAdListener().onAdShow();
                        }

                        @Override
                        public void onADExpose() {
                            Log.i(TAG, "onADExpose");
                            adReport((byte) 6);
                        }

                        @Override
                        public void onADClick() {
                            Log.i(TAG, "onADClick");
                            adReport((byte) 2);
                            if (getAdListener() != null)
                                getAdListener().onAdClick();
                        }

                        @Override
                        public void onADClose() {
                            Log.i(TAG, "onADClose");
                            adReport((byte) 20);
                            if (getAdListener() != null)
                                getAdListener().onAdClose();
                            // Reloads right after close so the next showAd can find an unshown ad.
                            loadAd();
                        }

                        @Override
                        public void onError(AdError error) {
                            Log.i(TAG, String.format("Reward onNoAD，adPostId = %s, eCode = %d, eMsg = %s", getCodeId(), error.getErrorCode(), error.getErrorMsg()));
                            adReport((byte) 21);
                            if (getAdListener() != null)
                                getAdListener().onAdError();
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.i(TAG, "onVideoComplete");
                            adReport((byte) 22);
                            if (getAdListener() != null)
                                getAdListener().onAdPlayComplete();
                        }

                        @Override
                        public void onReward() {
                            // Only reports; the callback is not notified here.
                            adReport((byte) 23);
                        }
                    });
        }
        rewardVideoAd.loadAD();
    }

    private void loadAd() {
        loadAd(appId, codeId, adPostId, extraInfo);
    }

    private String getCodeId() {
        return codeId;
    }

    private RewardCallback getAdListener() {
        return adListener;
    }
}
