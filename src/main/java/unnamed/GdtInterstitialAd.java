/*
 * Wraps one interstitial ad. loadAd builds and loads a fresh ad object whose listener tracks
 * readiness, and showAd either displays a ready ad or defers the request. Closing an ad triggers
 * the next load. readyState follows the load, while showState records the last show request, where
 * STATE_READY means a show is waiting for the load to finish. Show, click and no-ad events go
 * through AdActionReport.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.comm.util.AdError;

public class GdtInterstitialAd {

    public static final String TAG = "gamesdk_gdtInter";

    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_FAILED = 3;

    public static final int AD_TYPE_SHOW = 1;
    public static final int AD_TYPE_CLICK = 2;
    public static final int AD_TYPE_ERROR = 3;

    public InterstitialAD interstitialAD;
    public Activity activity;
    public String appId;
    public String codeId;
    public String adPostId;

    /**
     * Starts as failed, so onADReceive shows nothing unless showAd was called during the load.
     */
    public int showState = STATE_FAILED;
    public int readyState;

    public String adTag;

    // activity 需要传入当前应用的 Activity
    public GdtInterstitialAd(Activity activity) {
        this.activity = activity;
    }

    /**
     * The ids are stored even when appId or codeId is empty. In that case the current ad object
     * and readyState stay as they were. Otherwise any previous ad object is destroyed first.
     */
    public void loadAd(String appId, String codeId, String adPostId, String adTag) {
        Log.i(TAG, "loadAd");
        this.appId = appId;
        this.codeId = codeId;
        this.adPostId = adPostId;
        this.adTag = adTag;
        if (TextUtils.isEmpty(appId)
                || TextUtils.isEmpty(this.codeId)) {
            Log.i(TAG,
                    "loadAd param error and mAppId: " + appId + " mCodeId: " + this.codeId);
        } else {
            if (interstitialAD != null) {
                interstitialAD.destroy();
                interstitialAD = null;
            }
            interstitialAD = new com.qq.e.ads.interstitial.InterstitialAD(activity, this.appId,
                    this.codeId); // 传入Activity
            interstitialAD.setADListener(new AbstractInterstitialADListener() {
                @Override
                public void onNoAD(AdError error) {
                    Log.i(TAG,
                            String.format(
                                    "Inter onNoAD，adPostId = %s, eCode = %d, eMsg = %s",
                                    getCodeId(),
                                    error.getErrorCode(), error.getErrorMsg()
                            ));
                    readyState = STATE_FAILED;
                    adReport((byte) 21);
                }

                @Override
                public void onADReceive() {
                    Log.i(TAG, "onADReceive");
                    // A showAd call during loading set showState to STATE_READY, so the deferred
                    // show happens here.
                    readyState = STATE_READY;
                    if (showState == STATE_READY) {
                        showAd();
                    }
                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClicked() {
                    Log.i(TAG, "onADClicked");
                    adReport((byte) 2);
                }

                @Override
                public void onADClosed() {
                    Log.i(TAG, "onADClosed");

                    DeviceInfo4.dismissTaskBar(activity);
                    DeviceInfo4.dismissVirtualKey(activity);

                    // Loading again as soon as the ad closes lets a later showAd find one ready.
                    reloadAd();
                }
            });
            readyState = STATE_LOADING;

            interstitialAD.loadAD();
        }
    }

    private void reloadAd() {
        loadAd(appId, codeId, adPostId, adTag);
    }

    /**
     * The ad object is destroyed but stays assigned to the field.
     */
    public void destroy() {
        activity = null;

        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }

    /**
     * Returns true both when shown and when deferred, and false when a reload had to start or show
     * threw. For example, a call while loading sets showState to STATE_READY and returns true, and
     * onADReceive then calls showAd again, which now reaches interstitialAD.show.
     */
    public boolean showAd() {

        if (readyState == STATE_LOADING) {
            showState = STATE_READY;
            return true;
        }

        if (interstitialAD == null || readyState == STATE_FAILED) {
            showState = STATE_FAILED;
            reloadAd();
            return false;
        }

        try {
            // Leaving STATE_READY means a later onADReceive from a reload will not show
            // automatically.
            showState = STATE_LOADING;
            interstitialAD.show();
            // 上报一次曝光
            adReport((byte) 1);
            Log.i(TAG, "showAd success");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private String getCodeId() {
        return this.codeId;
    }

    /**
     * Every report sends adPostId twice and codeId as the code id, with fixed labels for the ad
     * kind and platform.
     */
    private void adReport(byte adEventType) {
        new AdActionReport().doReportEx(adPostId, getCodeId(), "", adEventType, "游戏内插屏", adPostId, "模板插屏", "优量汇");
    }


}
