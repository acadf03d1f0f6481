/*
 * Loads and shows one template (express) feed ad from the TTAdSdk ad SDK inside a ViewGroup
 * supplied by the caller. loadAd fetches ads into adList and can show the first one as soon as it
 * arrives. showAd takes the head of adList, attaches an inflated item layout to the container and
 * renders the ad. A successful render places the ad view in that layout and starts loading the
 * next ad. container, gameId and posId are stored by each show call and read later by the SDK
 * callbacks, and dismissAd detaches everything and clears those view references so the next showAd
 * inflates a new layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.R;

import java.util.ArrayList;
import java.util.List;

public class FeedAdLoader {
    /**
     * Ads delivered by the last successful load; each load replaces its contents and each showAd
     * consumes the first element.
     */
    public List<TTNativeExpressAd> adList = new ArrayList<>();
    public String codeId;
    public ViewGroup container;
    public String gameId;
    public String posId;
    public FrameLayout adContainer;
    public TTAdNative adNative;
    public View adView;
    /**
     * Request built on the first loadAd and reused afterwards, so the size settings read at that
     * moment stay fixed for this loader.
     */
    public AdSlot adSlot;

    public FeedAdLoader(String mCodeId) {
        codeId = mCodeId;
    }

    /**
     * Static accessors such as this one let the anonymous SDK listeners read the loader's current
     * fields at callback time rather than values captured when the listener was created.
     */
    public static List getAdList(FeedAdLoader feedAdLoader) {
        return feedAdLoader.adList;
    }

    /**
     * Forwards a status byte to reportEvent; the listeners pass 1 on show, 2 on click and 21 on
     * load error.
     */
    public static void report(FeedAdLoader feedAdLoader, byte status) {
        feedAdLoader.reportEvent(status);
    }

    public static String getGameId(FeedAdLoader feedAdLoader) {
        return feedAdLoader.gameId;
    }

    public static ViewGroup getContainer(FeedAdLoader feedAdLoader) {
        return feedAdLoader.container;
    }

    public static String getPosId(FeedAdLoader feedAdLoader) {
        return feedAdLoader.posId;
    }

    public static String getCodeId(FeedAdLoader feedAdLoader) {
        return feedAdLoader.codeId;
    }

    /**
     * Inflates the item layout without attaching it, hides its bottom divider and keeps a
     * reference to the inner frame that receives the rendered ad view.
     */
    private void inflateAdView() {
        adView = LayoutInflater.from(container.getContext()).inflate(R.layout.cmgame_sdk_feed_ad_item, null, false);
        adView.findViewById(R.id.cmgame_sdk_ad_bottom_line).setVisibility(View.GONE);
        adContainer = (FrameLayout) adView.findViewById(R.id.cmgame_sdk_ad_container);
    }

    public static FrameLayout getAdContainer(FeedAdLoader feedAdLoader) {
        return feedAdLoader.adContainer;
    }

    /**
     * Stores the target and ids before loading so that the load callback, which checks for a
     * non-null container, can call showAd with them.
     */
    public void loadAndShowAd(ViewGroup container, String gameId, String posId) {
        Logger3.debug("gamesdk_ttExpressFeedAd", "loadAndShowAd mCodeId:" + this.codeId);
        this.container = container;
        this.gameId = gameId;
        this.posId = posId;
        loadAd(true);
    }

    public boolean showAd(ViewGroup container, String gameId, String posId) {
        this.container = container;
        this.gameId = gameId;
        this.posId = posId;
        // With nothing loaded the container is hidden and a load without auto-show starts, so a
        // later showAd call can succeed.
        if (this.adList.isEmpty()) {
            Logger3.warn("gamesdk_ttExpressFeedAd", "showAd error ad is empty and mCodeId: " + this.codeId);
            this.container.setVisibility(View.GONE);
            preloadAd();
            return false;
        }
        // The item view is inflated once and reused until dismissAd clears it.
        if (this.adView == null) {
            inflateAdView();
        }
        try {
            TTNativeExpressAd ttNativeExpressAd = this.adList.get(0);
            // The ad leaves the list before rendering, so each loaded ad is shown at most once.
            this.adList.remove(0);
            this.adView.setVisibility(View.VISIBLE);
            // Removing before adding stops a repeated showAd on the same container from adding the
            // view twice, which addView rejects for a view that already has a parent; any such
            // exception goes to the catch below.
            this.container.removeView(this.adView);
            this.container.addView(this.adView);
            this.container.setVisibility(View.VISIBLE);
            ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int i) {
                    Logger3.debug("gamesdk_ttExpressFeedAd", "onAdClicked and mCodeId: " + getCodeId(FeedAdLoader.this));
                    FeedAdLoader.report(FeedAdLoader.this, (byte) 2);
                    AdPlayUtils.triggerGameAd(FeedAdLoader.getPosId(FeedAdLoader.this), 14, 2);
                }

                @Override
                public void onAdShow(View view, int i) {
                    Logger3.debug("gamesdk_ttExpressFeedAd", "onAdShow and mCodeId: " + getCodeId(FeedAdLoader.this));
                    FeedAdLoader.report(FeedAdLoader.this, (byte) 1);
                    AdPlayUtils.triggerGameAd(FeedAdLoader.getPosId(FeedAdLoader.this), 14, 1);
                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                }

                @Override
                public void onRenderSuccess(View view, float v, float v1) {
                    Logger3.debug("gamesdk_ttExpressFeedAd", "onRenderSuccess and mCodeId: " + getCodeId(FeedAdLoader.this));
                    // adContainer is null after dismissAd, so a render that completes after
                    // dismissal neither attaches the view nor preloads.
                    if (FeedAdLoader.getAdContainer(FeedAdLoader.this) != null) {
                        FeedAdLoader.getAdContainer(FeedAdLoader.this).removeAllViews();
                        FeedAdLoader.getAdContainer(FeedAdLoader.this).addView(view);
                        // Refills adList with the next ad, since the shown one was removed.
                        preloadAd();
                    }
                }
            });
            ttNativeExpressAd.render();
            Logger3.debug("gamesdk_ttExpressFeedAd", "showAd and type: " + ttNativeExpressAd.getInteractionType() + " mCodeId: " + this.codeId);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            this.container.setVisibility(View.GONE);
            Logger3.error("gamesdk_ttExpressFeedAd", "showAd error and mCodeId: " + this.codeId + " message: " + e.getMessage());
            return false;
        }
    }

    public void preloadAd() {
        loadAd(false);
    }

    /**
     * Builds the request and the ad client lazily, then asks the SDK for one express ad; with
     * showAfterLoad true the result is shown at once if a container is still set.
     */
    public void loadAd(final boolean showAfterLoad) {
        Logger3.debug("gamesdk_ttExpressFeedAd", "loadAd mCodeId:" + this.codeId);
        if (this.adSlot == null) {
            // The default width is the screen width in dp minus 70, so a 360 dp screen gives 290;
            // a non-positive result falls back to 290, and the height defaults to 235.
            float screenWidth = (float) (DisplayUtils.getWidthInDp(GameSdkConfig.getContext()) - 70);
            if (screenWidth <= 0.0f) {
                screenWidth = 290.0f;
            }
            float f = 235.0f;
            // A configured express size overrides the screen-based default
            if (AdIdProvider.getGameQuitExpressFeedConfig2() != null) {
                screenWidth = AdIdProvider.getGameQuitExpressFeedConfig2().getExpress_width();
                f = AdIdProvider.getGameQuitExpressFeedConfig2().getExpress_height();
            }
            this.adSlot = new AdSlot.Builder().setCodeId(this.codeId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(screenWidth, f).setImageAcceptedSize(600, 150).build();
        }
        // If creating the client throws, the error is reported and this load is skipped; adNative
        // stays null, so the next loadAd tries again.
        if (this.adNative == null) {
            try {
                this.adNative = TTAdSdk.getAdManager().createAdNative(GameSdkConfig.getContext());
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReport.reportError("createAdNative-游戏退出模板信息流", 0, e.getMessage());
            }
            if (this.adNative == null) {
                return;
            }
        }
        this.adNative.loadNativeExpressAd(this.adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String str) {
                Logger3.debug("gamesdk_ttExpressFeedAd", "loadAd onError code: " + i + " message: " + str);
                FeedAdLoader.report(FeedAdLoader.this, (byte) 21);
                ErrorReport.reportError("onError-游戏退出模板信息流", i, str);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result leaves the previous list untouched.
                if (!list.isEmpty()) {
                    for (TTNativeExpressAd tTNativeExpressAd : list) {
                        Logger3.debug("gamesdk_ttExpressFeedAd", "loadAd onNativeAdLoad imageMode: " + tTNativeExpressAd.getImageMode() + " type:" + tTNativeExpressAd.getInteractionType());
                    }
                    FeedAdLoader.getAdList(FeedAdLoader.this).clear();
                    FeedAdLoader.getAdList(FeedAdLoader.this).addAll(list);
                    // dismissAd sets container to null, so a load that finishes after dismissal is
                    // stored but not shown.
                    if (showAfterLoad && FeedAdLoader.getContainer(FeedAdLoader.this) != null) {
                        FeedAdLoader feedAdLoader = FeedAdLoader.this;
                        feedAdLoader.showAd(FeedAdLoader.getContainer(feedAdLoader), FeedAdLoader.getGameId(FeedAdLoader.this), FeedAdLoader.getPosId(FeedAdLoader.this));
                    }
                }
            }
        });
    }

    /**
     * Does nothing unless an item view exists; afterwards container, adContainer and adView are
     * null, so showAd must be given a container again before the next display.
     */
    public void dismissAd() {
        View view = this.adView;
        if (view != null) {
            Logger3.debug("gamesdk_ttExpressFeedAd", "dismissAd");
            view.setVisibility(View.GONE);
            this.container.setVisibility(View.GONE);
            this.container.removeView(this.adView);
            this.adContainer.removeAllViews();
            this.adContainer = null;
            this.container = null;
            this.adView = null;
        }
    }

    /**
     * Sends the status together with codeId and gameId, plus fixed label strings for the ad
     * placement and type.
     */
    private void reportEvent(byte b) {
        new AdActionReport().doReportEx("", this.codeId, "", b, "游戏退出模板信息流", this.gameId, "模板信息流", "穿山甲");
    }
}
