/*
 * Manages one in-game express interstitial from the bytedance ad SDK for an activity. load()
 * stores the code id and game ids, creates the ad client once, requests one ad and renders it, and
 * the listener sets rendered when rendering succeeds. show() displays the ad only after it has
 * rendered, then starts loading the next one, so at most one ad is held at a time. Shows, clicks,
 * load errors and render failures are each sent as an ad-action report; shows and clicks also go
 * to AdPlayUtils. release() drops the activity and ad references.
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

/** In-game Pangle express interstitial: load() fetches and renders one ad, show() puts it over the game. */
public class InteractionAd {
    public Activity activity;
    public TTAdNative adNative;
    public TTNativeExpressAd expressAd;
    public boolean rendered;
    public String codeId;
    public String gameName;
    public String gameId;

    public InteractionAd(Activity activity) {
        this.activity = activity;
    }

    public void load(String codeId, String gameName, String gameId) {
        this.codeId = codeId;
        this.gameName = gameName;
        this.gameId = gameId;
        // The ids are saved before this check, so a later show() retries with the same values even
        // when this call stops here.
        if (TextUtils.isEmpty(codeId) || activity == null) {
            return;
        }
        if (adNative == null) {
            // If creating the client fails, the error is reported and this load is abandoned;
            // adNative stays null, so the next load tries again.
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                ErrorReport.reportError("createAdNative-游戏内模板插屏", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }
        // These defaults apply only when AdIdProvider has no express interstitial config.
        float width = 320;
        float height = 0;
        if (AdIdProvider.getExpressInteractionConfig2() != null) {
            width = AdIdProvider.getExpressInteractionConfig2().getExpress_width();
            height = AdIdProvider.getExpressInteractionConfig2().getExpress_height();
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(width, height)
                .setSupportDeepLink(true).setAdCount(1).build();
        adNative.loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The report action codes used here are 21 for a load error, 1 for a show, 2 for a
                // click and 40 for a render failure.
                report((byte) 21);
                ErrorReport.reportError("onError-游戏内模板插屏", code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result returns early and leaves any earlier expressAd in place.
                if (ads.isEmpty()) {
                    return;
                }
                expressAd = ads.get(0);
                // Reset so that show() refuses this ad until onRenderSuccess sets the flag.
                rendered = false;
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        report((byte) 2);
                        AdPlayUtils.triggerGameAd(InteractionAd.this.gameId, 5, 2);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        report((byte) 1);
                        AdPlayUtils.triggerGameAd(InteractionAd.this.gameId, 5, 1);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        report((byte) 40);
                    }

                    @Override
                    public void onRenderSuccess(View view, float w, float h) {
                        rendered = true;
                    }
                });
                expressAd.render();
            }
        });
    }

    /** Shows the rendered ad and loads the next one; with none ready it only starts a load. */
    public boolean show() {
        // When no rendered ad is ready, a new load is started and false tells the caller that
        // nothing was shown.
        if (activity == null || expressAd == null || !rendered) {
            load(codeId, gameName, gameId);
            return false;
        }
        expressAd.showInteractionExpressAd(activity);
        // Cleared before reloading so the same ad is not shown twice; the next ad arrives through
        // the load listener.
        expressAd = null;
        load(codeId, gameName, gameId);
        return true;
    }

    public void release() {
        // With activity null, any later load() returns early and show() returns false.
        activity = null;
        adNative = null;
        expressAd = null;
    }

    private void report(byte action) {
        // The game name is passed both as the first and the sixth argument, and the code id as the
        // second.
        new AdActionReport().doReportEx(gameName, codeId, "", action, "游戏内模板插屏", gameName, "模板插屏", "穿山甲");
    }
}
