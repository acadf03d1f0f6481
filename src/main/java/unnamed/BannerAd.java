/*
 * Loads express banners one at a time through the ad SDK, keeps the last rendered view and places
 * it in a host container on request. loadBannerAd builds or reuses the AdSlot and TTAdNative, and
 * its load callback attaches the shared interaction listener and dislike callback to the first ad
 * before rendering it. onRenderSuccess stores the view and, if a show is pending (state 2), calls
 * showBanner. showBanner attaches the view and then starts the next load, so each displayed banner
 * preloads its successor. setContainer must be called before showAd, or showAd returns false.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class BannerAd {
    public Activity activity;
    public AdSlot adSlot;
    public TTAdNative adNative;
    public ViewGroup container;
    /**
     * Set only by onRenderSuccess, so each successful render replaces it and the next show uses
     * whatever rendered last.
     */
    public View adView;
    public String codeId;
    public String gameName;
    public String gameId;
    // 1: 已展示, 2: 等待渲染后展示, 3: 未展示
    public int state = 3;

    /**
     * Created on the first bind and then shared by every later ad; it reads gameId and gameName
     * when each event fires, not when it was created.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener expressListener;

    public BannerAd(Activity activity) {
        this.activity = activity;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * Container and adView are kept; because adNative becomes null, the next loadBannerAd creates
     * a new one.
     */
    public void release() {
        this.activity = null;
        expressListener = null;
        adNative = null;
    }

    public boolean showAd() {
        if (container != null) {
            return showBanner();
        }
        return false;
    }

    public void loadBannerAd(String codeId, String gameName, String gameId) {
        if (TextUtils.isEmpty(codeId)) {
            Logger3.d("gamesdk_ExpressBanner", "loadBannerAd codeId is empty");
            return;
        }
        Logger3.d("gamesdk_ExpressBanner", "loadBannerAd ADId:" + codeId);

        // Default accepted size is 320 wide by 0 high unless the express banner config supplies
        // both values.
        int width = 320;
        int height = 0;
        if (AdIdProvider.getExpressBannerConfig2() != null) {
            width = AdIdProvider.getExpressBannerConfig2().getExpress_width();
            height = AdIdProvider.getExpressBannerConfig2().getExpress_height();
        }
        // The slot is rebuilt only for the first load or a new code id; this.codeId is never null
        // here because it is assigned below whenever a slot is built.
        if (adSlot == null || !this.codeId.equals(codeId)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setExpressViewAcceptedSize(width, height)
                    .setImageAcceptedSize(640, 320)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .build();
        }
        this.codeId = codeId;
        this.gameName = gameName;
        this.gameId = gameId;
        // 创建TTAdNative对象
        if (adNative == null) {
            // If creation throws, the error is reported with code 0 and no load starts, so a
            // pending state 2 stays pending.
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReport.reportError("createAdNative-模板banner", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger3.d("gamesdk_ExpressBanner","loadExpressBannerAd  onError - code: " + code + " message: " + message);
                reportEvent((byte) 21);
                ErrorReport.reportError("onError-模板banner", code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the result is bound and rendered; it is then taken out of
                // the SDK's list.
                if (!ads.isEmpty()) {
                    Logger3.d("gamesdk_ExpressBanner","load success express : " + ads.size());
                    bindExpressAds(ads);
                    ads.get(0).render();
                    ads.remove(0);
                }
            }
        });

    }

    /**
     * Show events report 1 and click events report 2, each also forwarded to AdPlayUtils with the
     * current gameId.
     */
    private void createListener() {
        expressListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent((byte) 2);
                AdPlayUtils.triggerGameAd(gameId, 7, 2);
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent((byte) 1);
                AdPlayUtils.triggerGameAd(gameId, 7, 1);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportEvent((byte) 40);
                Logger3.d("gamesdk_ExpressBanner","express onRenderFail:" + code + ":" + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                adView = view;
                // A render that finishes while state is 1 or 3 is only stored, not shown, until
                // the next showAd.
                if (state ==2) {
                    //请求展示时广告尚未渲染完成，渲染后补上展示
                    showBanner();
                }
            }
        };
    }

    /**
     * Trace: showAd before any render sets state 2 and starts a load; when that render succeeds,
     * this runs again, attaches the view and sets state 1. The reload it then starts only
     * refreshes adView, because state is no longer 2.
     */
    private boolean showBanner() {
        if (container == null) {
            state = 3;
            return false;
        }
        if (adView == null) {
            state = 2;
            reloadAd();
            return false;
        }
        try {
            state = 1;
            // Clearing first keeps exactly one banner view in the container.
            container.removeAllViews();
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
            reloadAd();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void bindExpressAds(List<TTNativeExpressAd> adList) {
        if (adList == null || adList.isEmpty()) {
            return;
        }
        if (expressListener == null) {
            createListener();
        }
        // Picking a dislike reason empties the container but leaves state and adView as they are.
        TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s) {
                Logger3.d("gamesdk_ExpressBanner","express dislike:" + s);
                container.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        };
        if (adList.size() > 0) {
            adList.get(0).setExpressInteractionListener(expressListener);
            adList.get(0).setDislikeCallback(activity, dislikeInteractionCallback);
        }
    }

    /**
     * Setting state 3 stops a render that arrives later from showing itself; nothing happens
     * without a container.
     */
    public void hide() {
        if (container != null) {
            container.setVisibility(View.GONE);
            state = 3;
        }
    }

    /**
     * Reuses the last code id and game fields, so it requires an earlier loadBannerAd call.
     */
    private void reloadAd() {
        loadBannerAd(codeId, gameName, gameId);
    }

    private void reportEvent(byte evt) {
        AdActionReport report = new AdActionReport();
        report.doReportEx(gameName, codeId, "", evt, "模板banner", gameName, "模板banner", "穿山甲");
    }
}
