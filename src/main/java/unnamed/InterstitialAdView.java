/*
 * Loads native ads for one position id through the ad SDK, fills the views inside a
 * caller-supplied container with the first loaded ad, and reports show and click events. The
 * constructor finds the views and sizes the image. load() stores the ids and calls reset() to
 * request ads, and the load callback queues them so bindNextAd() can bind and register the head of
 * the queue. show() reveals the container only when an ad is bound, while hide() or a tap on the
 * close area hides it and binds the next ad or requests another. release() drops the SDK objects,
 * and a later bind rebuilds them through loadAd().
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.R;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAdView {
    public TTAdNative adNative;
    public ViewGroup container;
    public AdSlot adSlot;
    public TTAdNative.NativeAdListener listener;
    public List<TTNativeAd> adList = new ArrayList<>();
    public String posId;
    public String gameName;
    public String extraInfo;
    public Button downloadButton;
    public Button detailButton;
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;
    public ImageView logoView;
    public ImageView imageAd;
    /**
     * True only while a queued ad is bound into the views. showInternal() uses it to choose the
     * container's visibility.
     */
    public boolean hasAd = false;
    public List<String> priorityKeys = new ArrayList<>();
    /**
     * Counts consecutive failed requests. It is reset to 0 after each request from loadAd() and
     * after a successful bind.
     */
    public int loadCount = 0;
    /**
     * Guards onAdShow so each bound ad sends only one show report.
     */
    public boolean reported = false;

    public InterstitialAdView(ViewGroup container) {
        this.container = container;
        Logger3.log("gamesdk_InterAD", "mGameName - " + this.gameName);
        initPriority();
        initViews();
    }

    /**
     * Clearing adSlot makes loadAd() build a new slot, so a posId changed by load() takes effect.
     * Ads queued for the earlier id are dropped.
     */
    private void reset() {
        this.adList.clear();
        this.adSlot = null;
        loadAd();
    }

    private void loadAd() {
        // posId must already be set by load(). An empty id sends no request.
        if (this.posId.isEmpty()) {
            return;
        }
        // If createAdNative throws and adNative is still null, the slot is built anyway but no
        // request is sent below.
        if (this.adNative == null || this.adSlot == null) {
            try {
                this.adNative = TTAdSdk.getAdManager().createAdNative(GameSdkConfig.getContext());
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReport.reportError("createAdNative-游戏内插屏", 0, e.getMessage());
            }
            // The requested 720x380 image size matches the 0.527 height-to-width ratio that
            // adjustLayout() gives the image view.
            this.adSlot = new AdSlot.Builder()
                    .setCodeId(this.posId)
                    .setSupportDeepLink(true)
                    .setNativeAdType(2)
                    .setImageAcceptedSize(720, 380)
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setAdCount(1)
                    .setUserID("user123")
                    .build();
            Logger3.log("gamesdk_InterAD", "initAd mTTPosId: " + this.posId);
        }
        // A new listener is made on every call. It replaces the one that bindNextAd() reuses for
        // later requests.
        this.listener = new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String str) {
                Logger3.log("gamesdk_InterAD", "loadH5Interaction onError - code: " + i + " message: " + str);
                // Retry up to three times before giving up
                if (InterstitialAdView.this.loadCount < 3) {
                    // Starting from 0, three failures in a row raise the count to 1, 2 and 3, and
                    // each resends the same slot. The next failure finds 3, resets the count,
                    // marks no ad and reports event 21.
                    InterstitialAdView.this.loadCount++;
                    if (InterstitialAdView.this.adNative != null) {
                        InterstitialAdView.this.adNative.loadNativeAd(InterstitialAdView.this.adSlot, InterstitialAdView.this.listener);
                    }
                } else {
                    InterstitialAdView.this.loadCount = 0;
                    InterstitialAdView.this.hasAd = false;
                    reportEvent((byte) 21);
                    ErrorReport.reportError("onError-游戏内插屏", i, str);
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                boolean z = false;
                if (list != null && list.size() > 0) {
                    z = true;
                }
                if (z) {
                    // New ads are appended to the queue, so ads left from an earlier load are
                    // bound first.
                    InterstitialAdView.this.adList.addAll(list);
                    for (TTNativeAd tTNativeAd : InterstitialAdView.this.adList) {
                        Logger3.log("gamesdk_InterAD", "loadH5Interaction onNativeAdLoad mTTPosId: " + InterstitialAdView.this.posId + " size: " + tTNativeAd.getTitle());
                    }
                    InterstitialAdView.this.bindNextAd();
                    return;
                }
                // A null or empty result marks no ad, and no retry is made.
                InterstitialAdView.this.hasAd = false;
            }
        };
        TTAdNative tTAdNative = this.adNative;
        if (tTAdNative != null) {
            tTAdNative.loadNativeAd(this.adSlot, this.listener);
        }
        this.loadCount = 0;
    }

    private void bindNextAd() {
        try {
            // The head of the queue is bound, registered and then removed, so each queued ad is
            // bound once.
            if (this.adList != null && this.adList.size() > 0) {
                this.hasAd = true;
                TTNativeAd tTNativeAd = this.adList.get(0);
                bindAdViews(tTNativeAd);
                registerAd(tTNativeAd);
                this.adList.remove(tTNativeAd);
                this.loadCount = 0;
                return;
            }
            this.hasAd = false;
            // With an empty queue, a new request is sent. It goes through loadAd() when release()
            // or a failed setup left any SDK object null; otherwise the existing ones are reused.
            // Exceptions are caught and printed.
            if (this.adNative == null || this.adSlot == null || this.listener == null) {
                loadAd();
            } else {
                this.adNative.loadNativeAd(this.adSlot, this.listener);
                this.loadCount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindAdViews(TTNativeAd tTNativeAd) {
        if (tTNativeAd == null) {
            return;
        }
        try {
            Logger3.log("gamesdk_InterAD", "bindTouTiaoAd mTTPosId: " + this.posId);
            // The icon and main image load only when the ad supplies a non-empty URL; without one,
            // the view keeps its previous image.
            if (tTNativeAd.getIcon() != null && !TextUtils.isEmpty(tTNativeAd.getIcon().getImageUrl())) {
                ImageLoader.loadImage(GameSdkConfig.getContext(), tTNativeAd.getIcon().getImageUrl(), this.iconView);
            }
            if (tTNativeAd.getImageList() != null && tTNativeAd.getImageList().size() > 0 && !TextUtils.isEmpty(tTNativeAd.getImageList().get(0).getImageUrl())) {
                ImageLoader.loadImage(GameSdkConfig.getContext(), tTNativeAd.getImageList().get(0).getImageUrl(), this.imageAd);
            }
            this.descView.setText(tTNativeAd.getDescription());
            this.titleView.setText(tTNativeAd.getTitle());
            this.logoView.setImageBitmap(tTNativeAd.getAdLogo());
            // Interaction type 4 shows the download button and hides the detail button, and any
            // other type does the reverse (0 is VISIBLE, 8 is GONE).
            if (tTNativeAd.getInteractionType() == 4) {
                this.downloadButton.setVisibility(0);
                this.detailButton.setVisibility(8);
            } else {
                this.downloadButton.setVisibility(8);
                this.detailButton.setVisibility(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPriority() {
        // priorityKeys starts empty, so the constructor always adds this one default key, which
        // lets show() go ahead.
        if (this.priorityKeys.isEmpty()) {
            this.priorityKeys.add("key_ad_tt");
            Logger3.log("gamesdk_InterAD", "initAdPriority default ad：key_ad_tt");
        }
    }

    private void initViews() {
        this.imageAd = (ImageView) this.container.findViewById(R.id.cmgame_sdk_image_view_ad);
        this.iconView = (ImageView) this.container.findViewById(R.id.cmgame_sdk_icon_ad);
        this.titleView = (TextView) this.container.findViewById(R.id.cmgame_sdk_ad_title);
        this.descView = (TextView) this.container.findViewById(R.id.cmgame_sdk_text_ad);
        this.downloadButton = (Button) this.container.findViewById(R.id.cmgame_sdk_button_ad_download);
        this.detailButton = (Button) this.container.findViewById(R.id.cmgame_sdk_button_ad_detail);
        this.logoView = (ImageView) this.container.findViewById(R.id.cmgame_sdk_old_interaction_ad_logo);
        ((RelativeLayout) this.container.findViewById(R.id.cmgame_sdk_close_button_area)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InterstitialAdView.this.container != null) {
                    InterstitialAdView.this.container.setVisibility(View.INVISIBLE);
                    InterstitialAdView.this.bindNextAd();
                }
            }
        });
        adjustLayout();
    }

    private void adjustLayout() {
        // The image height is 0.527 of the screen width: a 1080 px screen gives 569. The logo is
        // placed 30 dp above that height, so at density 3 the top margin is 569 − 90 = 479 px,
        // near the image's bottom edge.
        int width = (int) ((DeviceInfo4.getWidth(GameSdkConfig.getContext()) + 0) * 0.527d);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.imageAd.getLayoutParams();
        layoutParams.height = width;
        this.imageAd.setLayoutParams(layoutParams);
        int dip2px = (int) (width - DeviceInfo4.dip2px(GameSdkConfig.getContext(), 30.0f));
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.logoView.getLayoutParams();
        layoutParams2.topMargin = dip2px;
        this.logoView.setLayoutParams(layoutParams2);
    }

    /**
     * Must be called before show(). Each call discards queued ads and starts a new request for the
     * given id.
     */
    public void load(String posId, String gameName, String extraInfo) {
        this.posId = posId;
        this.gameName = gameName;
        this.extraInfo = extraInfo;
        reset();
    }

    private void registerAd(TTNativeAd tTNativeAd) {
        // Cleared so that the first onAdShow for the newly bound ad is reported.
        this.reported = false;
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.imageAd);
        arrayList.add(this.downloadButton);
        arrayList.add(this.detailButton);
        arrayList.add(this.iconView);
        arrayList.add(this.titleView);
        arrayList.add(this.descView);
        // The same six views are passed as both the click views and the creative-click views.
        tTNativeAd.registerViewForInteraction(this.container, arrayList, arrayList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd tTNativeAd2) {
                Logger3.log("gamesdk_InterAD", "onAdClicked");
                String str = tTNativeAd2 != null ? tTNativeAd2.getTitle() : "";
                InterstitialAdView.this.reportEventWithTitle((byte) 2, str);
                // Both click callbacks report event 2 with the ad title and call AdPlayUtils with
                // (5, 2). The show callback uses 1 and (5, 1).
                AdPlayUtils.triggerGameAd(InterstitialAdView.this.extraInfo, 5, 2);
            }

            @Override
            public void onAdShow(TTNativeAd tTNativeAd2) {
                String title = tTNativeAd2 != null ? tTNativeAd2.getTitle() : "";
                if (!InterstitialAdView.this.reported) {
                    InterstitialAdView.this.reported = true;
                    Logger3.log("gamesdk_InterAD", "onAdShow mTTPosId: " + InterstitialAdView.this.posId);
                    InterstitialAdView.this.reportEventWithTitle((byte) 1, title);
                    AdPlayUtils.triggerGameAd(InterstitialAdView.this.extraInfo, 5, 1);
                    return;
                }
                Logger3.log("gamesdk_InterAD", "onAdShow and not report");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd tTNativeAd2) {
                Logger3.log("gamesdk_InterAD", "onAdCreativeClick");
                String str = tTNativeAd2 != null ? tTNativeAd2.getTitle() : "";
                InterstitialAdView.this.reportEventWithTitle((byte) 2, str);
                AdPlayUtils.triggerGameAd(InterstitialAdView.this.extraInfo, 5, 2);
            }
        });
    }

    private void reportEvent(byte b) {
        reportEventWithTitle(b, "");
    }

    private void reportEventWithTitle(byte b, String str) {
        AdActionReport adActionReport = new AdActionReport();
        String str2 = this.gameName;
        // gameName goes into two argument positions, along with posId, the title and the event
        // byte. The other arguments are fixed labels.
        adActionReport.doReportEx(str2, this.posId, str, b, "游戏内插屏", str2, "插屏", "穿山甲");
    }

    private boolean hasPriorityKeys() {
        List<String> list = this.priorityKeys;
        return list != null && !list.isEmpty();
    }

    /**
     * Returns whether an ad is shown. It returns false when there is no priority key, which
     * happens only if the public list was emptied.
     */
    public boolean show(Activity activity) {
        if (hasPriorityKeys()) {
            return showInternal(activity);
        }
        return false;
    }

    private boolean showInternal(Activity activity) {
        // GONE when there is no ad, so the container takes no space. Event 4 records the missed
        // show.
        this.container.setVisibility(this.hasAd ? View.VISIBLE : View.GONE);
        if (!this.hasAd) {
            reportEvent((byte) 4);
        }
        return this.hasAd;
    }

    public boolean hide() {
        ViewGroup viewGroup = this.container;
        if (viewGroup == null) {
            return false;
        }
        // Only a visible container is hidden, and INVISIBLE keeps its space in the layout. In that
        // case it returns true after binding the next ad or requesting one.
        if (viewGroup.getVisibility() == View.VISIBLE) {
            this.container.setVisibility(View.INVISIBLE);
            bindNextAd();
            return true;
        }
        return false;
    }

    /**
     * Drops the SDK objects. Queued ads stay in adList and can still be bound.
     */
    public void release() {
        this.adSlot = null;
        this.adNative = null;
        this.listener = null;
    }
}
