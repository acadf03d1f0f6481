/*
 * Loads one interstitial express ad for a code id through the ad SDK, renders it, and shows it
 * once rendering succeeds. loadInteractionAd builds or reuses the AdSlot, creates the loader
 * lazily and requests one ad. The load callback keeps the first ad, attaches the shared
 * interaction listener and calls render, whose success callback calls showAd. Show, click, render
 * failure and load error each send an action report tagged with reportTag and lastCodeId. release
 * drops the activity, listener and loader.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 插屏广告接入
 */
public class InteractionAd2 {

    private final String TAG = "gamesdk_GL_EI_AD";
    /**
     * Sent twice in every action report; empty until a caller sets it.
     */
    public String reportTag = "";
    /**
     * Passed to AdPlayUtils.triggerGameAd on show and click.
     */
    public String reportCode = "";

    public Activity activity;

    public AdSlot adSlot;
    public TTNativeExpressAd expressAd;
    public TTNativeExpressAd.ExpressAdInteractionListener expressListener;

    public TTAdNative adNative;

    /**
     * Optional hook run each time an ad is shown.
     */
    public Action adListener;

    /**
     * Code id of the latest request; it decides whether the AdSlot is reused and is sent in every
     * report.
     */
    public String lastCodeId;

    public InteractionAd2(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Returns false when no ad has loaded or showing throws; called from onRenderSuccess.
     */
    private boolean showAd() {
        Logger3.log(TAG, "bindAd");
        if (expressAd == null) {
            return false;
        }
        try {
            expressAd.showInteractionExpressAd(activity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Built once and shared by each loaded ad through attachListener; it reports type 1 on show, 2
     * on click and 40 on render failure.
     */
    private void initListener() {
        expressListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportAction((byte) 2);
                AdPlayUtils.triggerGameAd(reportCode, 10, 2);
            }

            @Override
            public void onAdShow(View view, int type) {
                reportAction((byte) 1);
                AdPlayUtils.triggerGameAd(reportCode, 10, 1);
                if (adListener != null) {
                    adListener.run();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportAction((byte) 40);
                Logger3.log(TAG, "express onRenderFail:" + code + ":" + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                showAd();
            }
        };
    }

    public void setAdListener(Action adListener) {
        this.adListener = adListener;
    }

    public void loadInteractionAd(String codeId) {
        if (TextUtils.isEmpty(codeId)) {
            Logger3.log(TAG, "loadInteraction codeId is empty");
            return;
        }
        Logger3.log(TAG, "loadInteraction ADId:" + codeId);


        // The defaults of 320 wide and 0 high apply unless the express interstitial config
        // supplies sizes.
        float expressViewWidth = 320;
        float expressViewHeight = 0;
        if (AdIdProvider.getExpressInteractionConfig2() != null) {
            expressViewHeight = AdIdProvider.getExpressInteractionConfig2().getExpress_height();
            expressViewWidth = AdIdProvider.getExpressInteractionConfig2().getExpress_width();
        }

        // A slot is rebuilt only when none exists or the code id differs from the last request;
        // otherwise the earlier slot is reused, with the sizes it was built with.
        if (adSlot == null || !lastCodeId.equals(codeId)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望个性化模板广告view的size
                    .setImageAcceptedSize(640, 320)
                    .setSupportDeepLink(true)
                    .setAdCount(1) //请求1条广告
                    .build();
        }

        lastCodeId = codeId;

        // The loader is created once and kept; if creation fails, the error is reported and this
        // request is dropped.
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReport.reportError("createAdNative-游戏列表模板插屏" ,0,e.getMessage());
            }
            if(adNative == null){
                return;
            }
        }


        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                Logger3.log(TAG, "loadInteraction  onError - code: " + code + " message: " + message);
                // A load failure reports type 21.
                reportAction((byte) 21);
                ErrorReport.reportError("onError-游戏列表模板插屏" ,code,message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad is kept; rendering it leads to onRenderSuccess and then
                // showAd. The list is cleared after use.
                if (!list.isEmpty()) {
                    Logger3.log(TAG, "loadInteraction load success express : " + list.size());
                    expressAd = list.get(0);
                    attachListener(expressAd);
                    expressAd.render();
                    list.clear();
                }
            }
        });
    }

    private void attachListener(TTNativeExpressAd expressAd) {
        if (expressAd == null) {
            return;
        }

        // Creates the listener on first use, including after release has cleared it.
        if (expressListener == null) {
            initListener();
        }

        expressAd.setExpressInteractionListener(expressListener);
    }

    /**
     * Clears the activity, listener and loader but keeps expressAd, adSlot and lastCodeId.
     */
    public void release() {
        activity = null;
        expressListener = null;
        adNative = null;
    }

    /**
     * Each report carries reportTag, lastCodeId and fixed labels for this placement, with the type
     * byte telling the events apart.
     */
    private void reportAction(byte type) {
        AdActionReport adActionReport = new AdActionReport();
        adActionReport.doReportEx(reportTag, lastCodeId, "", type, "游戏列表模板插屏", reportTag, "模板插屏", "穿山甲");

    }
}
