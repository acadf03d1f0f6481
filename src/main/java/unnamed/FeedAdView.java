/*
 * Fetches feed ads through the TTAdNative SDK and renders one at a time into a caller-supplied
 * container, reporting shows and clicks. loadAd replaces the ad cache with each non-empty batch
 * and, when asked, calls showAd. showAd takes the first cached ad and binds it into views that are
 * inflated once and reused. It then starts a silent reload so that another ad is ready for the
 * next show. The container, gameId and extraInfo fields are shared state: each show call sets
 * them, and the load callback and interaction listeners read them later. dismissAd drops the views
 * and the container, so the next showAd inflates the layout again.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.R;

import java.util.ArrayList;
import java.util.List;

public class FeedAdView {
    public FrameLayout adContainer;
    public ImageView adImage;
    public ImageView adLogo;
    public TextView adTitle;
    public TextView adDesc;
    public ViewGroup contentLayout;

    public AdSlot adSlot;
    public TTAdNative adNative;
    public String codeId;
    public ViewGroup container;
    public String gameId;
    public String extraInfo;
    /**
     * Cache of loaded ads; each non-empty load replaces it whole, and showAd consumes it from the
     * front.
     */
    public List<TTFeedAd> ads = new ArrayList<>();
    /**
     * Layout root inflated on the first show and kept across shows until dismissAd clears it; null
     * means inflateViews must run before binding.
     */
    public View rootView;

    public FeedAdView(String codeId) {
        this.codeId = codeId;
    }

    //加载并展示
    public void loadAndShow(ViewGroup container, String gameId, String extraInfo) {
        // Stores the target container and report context before loading, so the load callback can
        // show into them once ads arrive.
        Logger3.debug("gamesdk_ttFeedAd", "loadAndShowAd mCodeId:" + codeId);
        this.container = container;
        this.gameId = gameId;
        this.extraInfo = extraInfo;
        loadAd(true);
    }

    //展示广告
    public boolean showAd(ViewGroup container, String gameId, String extraInfo) {
        // Each call replaces the shared container and report context, which later load and
        // interaction callbacks also read.
        this.container = container;
        this.gameId = gameId;
        this.extraInfo = extraInfo;
        // With nothing cached, the container is hidden and a background load is started, but that
        // load never shows by itself, so the caller must call again.
        if (ads.isEmpty()) {
            Logger3.warn("gamesdk_ttFeedAd", "showAd error ad is empty and mCodeId: " + codeId);
            this.container.setVisibility(View.GONE);
            loadAdSilently();
            return false;
        }
        if (rootView == null) {
            inflateViews();
        }

        try {
            // Removes the front ad before binding, so a failed bind still discards it. For
            // example, with two cached ads this show uses the first, but the reload started below
            // replaces the second if it brings a new batch.
            TTFeedAd ad = ads.get(0);
            ads.remove(0);
            // The image is loaded only when the first image entry has a non-empty URL; otherwise
            // adImage keeps whatever an earlier show put there.
            if (ad != null && ad.getImageList() != null && !ad.getImageList().isEmpty() && !TextUtils.isEmpty(ad.getImageList().get(0).getImageUrl())) {
                ImageLoader.loadImage(GameSdkConfig.getAppContext(), ad.getImageList().get(0).getImageUrl(), adImage);
            }

            adDesc.setText(ad.getDescription());
            adTitle.setText(ad.getTitle());
            adLogo.setImageBitmap(ad.getAdLogo());
            // The image view serves as both the clickable and the creative-clickable view list
            // passed to registration.
            List<View> views = new ArrayList<>();
            views.add(adImage);
            rootView.setVisibility(View.VISIBLE);
            // Removing it from its current parent first lets repeated shows re-add rootView without a
            // duplicate-parent error.
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            this.container.addView(rootView);
            this.container.setVisibility(View.VISIBLE);
            // Registers contentLayout for impressions and clicks. Each callback logs, sends report
            // action 1 for a show or 2 for a click, and forwards the same outcome with extraInfo
            // to AdPlayUtils.
            ad.registerViewForInteraction(
                    contentLayout,
                    views,
                    views,
                    new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, TTNativeAd ad) {
                            Logger3.debug("gamesdk_ttFeedAd", "onAdClicked and mCodeId: " + codeId);
                            sendEvent((byte) 2);
                            AdPlayUtils.triggerGameAd(
                                    FeedAdView.this.extraInfo,
                                    13,
                                    2
                            );
                        }

                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ad) {
                            Logger3.debug("gamesdk_ttFeedAd", "onAdCreativeClick and mCodeId: " + codeId);
                            sendEvent((byte) 2);
                            AdPlayUtils.triggerGameAd(
                                    FeedAdView.this.extraInfo,
                                    13,
                                    2
                            );
                        }

                        @Override
                        public void onAdShow(TTNativeAd ad) {
                            Logger3.debug("gamesdk_ttFeedAd", "onAdShow and mCodeId: " + codeId);
                            sendEvent((byte) 1);
                            AdPlayUtils.triggerGameAd(
                                    FeedAdView.this.extraInfo,
                                    13,
                                    1
                            );
                        }
                    }
            );

            Logger3.debug("gamesdk_ttFeedAd", "showAd and type: " + ad.getInteractionType() + " title: " + ad.getTitle() + " desc: " + ad.getDescription() + " url: " + (ad.getImageList() == null || ad.getImageList().isEmpty() ? null : ad.getImageList().get(0).getImageUrl()));

            // Refills the cache without showing, so the next showAd has an ad ready; a successful
            // reload replaces any ads still cached.
            loadAdSilently();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure hides the container and returns false; the taken ad is already removed,
            // and no reload is started on this path.
            this.container.setVisibility(View.GONE);
            Logger3.error("gamesdk_ttFeedAd", "showAd error and mCodeId: " + codeId + " message: " + e.getMessage());
            return false;
        }
    }

    /**
     * Fetches without displaying; the results only refill the cache.
     */
    public void loadAdSilently() {
        loadAd(false);
    }

    /**
     * Builds the request slot and the SDK client lazily and reuses them. If the client can't be
     * created, the load is abandoned after an error report until the next call.
     */
    public void loadAd(boolean isShowAfterLoad) {
        Logger3.debug("gamesdk_ttFeedAd", "loadAd mCodeId:" + codeId);
        if (adSlot == null) {
            /*  创建feed广告请求参数AdSlot  */
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId) //广告位id
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(600, 150)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setAdCount(1) //请求广告数量
                    .setUserID("user123")//用户id
                    .build();
        }
        if (adNative == null) {
            /*  创建TTAdNative对象  */
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(GameSdkConfig.getAppContext());
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReport.reportError("createAdNative-游戏退出信息流", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }

        // Asynchronous: the container checked in the callback is whatever the latest show or
        // dismiss left, not the one present when this load started.
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger3.debug("gamesdk_ttFeedAd", "loadAd onError code: " + code + " message: " + message);
                // A failed load sends report action 21 and leaves the existing cache untouched.
                sendEvent((byte) 21);
                ErrorReport.reportError("onError-游戏退出信息流", code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty batch keeps the old cache as it is; a non-empty one replaces it
                // entirely.
                if (!ads.isEmpty()) {
                    for (TTNativeAd ad : ads) {
                        Logger3.debug("gamesdk_ttFeedAd", "loadAd onNativeAdLoad imageMode: " + ad.getImageMode() + " title:" + ad.getTitle() + " desc: " + ad.getDescription());
                    }
                    FeedAdView.this.ads.clear();
                    FeedAdView.this.ads.addAll(ads);
                    // Shows only for loads started by loadAndShow, and only while a container is
                    // set; after dismissAd the container is null, so a pending load just fills the
                    // cache.
                    if (isShowAfterLoad && container != null) {
                        showAd(container, gameId, extraInfo);
                    }
                }
            }
        });
    }

    /**
     * Builds a two-level layout: the outer item with its bottom line hidden, and the ad layout
     * nested inside adContainer. It needs container to be set, because inflation uses that
     * container's context.
     */
    private void inflateViews() {
        /*  渲染整个布局  */
        rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.cmgame_sdk_feed_ad_item, null, false);
        View adBottomLine = rootView.findViewById(R.id.cmgame_sdk_ad_bottom_line);
        adBottomLine.setVisibility(View.GONE);
        contentLayout = rootView.findViewById(R.id.cmgame_sdk_content_layout);
        adContainer = rootView.findViewById(R.id.cmgame_sdk_ad_container);

        /*  渲染广告布局  */
        View adView = LayoutInflater.from(container.getContext()).inflate(R.layout.cmgame_sdk_native_feed_ad_layout, null, false);
        adImage = adView.findViewById(R.id.cmgame_sdk_flow_ad_image);
        adLogo = adView.findViewById(R.id.cmgame_sdk_ad_logo);
        adTitle = adView.findViewById(R.id.cmgame_sdk_ad_title);
        adDesc = adView.findViewById(R.id.cmgame_sdk_ad_desc);
        adContainer.addView(adView);
    }

    /**
     * Does nothing unless views were inflated. Otherwise it detaches them, hides the container,
     * and nulls every view reference and the container, so the next showAd inflates fresh views;
     * the ad cache is kept.
     */
    public void dismissAd() {
        if (rootView != null) {
            Logger3.debug("gamesdk_ttFeedAd", "dismissAd");
            rootView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            container.removeView(rootView);
            adContainer.removeAllViews();
            contentLayout = null;
            adContainer = null;
            adImage = null;
            adLogo = null;
            adTitle = null;
            adDesc = null;
            container = null;
            rootView = null;
        }
    }

    /**
     * Sends one ad action report carrying codeId and the latest gameId; the caller supplies the
     * action byte (1, 2 or 21 in this class).
     */
    private void sendEvent(byte action) {
        String buttonTitle = "信息流";

        AdActionReport report = new AdActionReport();
        report.doReportEx("", codeId, "", action, "游戏退出信息流", gameId, buttonTitle, "穿山甲");
    }

}
