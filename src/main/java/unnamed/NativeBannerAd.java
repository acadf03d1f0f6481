/*
 * Drives a native banner ad from the ad SDK. loadBannerAd builds or reuses an AdSlot, creates the
 * native loader once and requests one ad, whose callback appends it to the queue. show() needs a
 * container from setContainer, inflates the banner layout on first use and binds the queued head,
 * and each successful bind immediately requests a replacement. Show events, click events and load
 * errors go through reportEvent with codes 1, 2 and 21. release() drops the views, queue and
 * loader.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one preloaded native ad at a time in the container and starts loading the next as soon as
 * one is bound. Ads wait in adList, and each bind attempt consumes the head.
 */
public class NativeBannerAd {
    public ViewGroup container;
    public View bannerView;
    public TextView descText;
    public TextView titleText;
    public String adTitle;
    public ImageView bannerImage;
    public ImageView adLogoView;
    public String adCodeId;
    public String reportScene;
    public String reportExtra;
    public AdSlot adSlot;
    /**
     * Image widths in pixels, from 121dp and 142dp; the wider one is used for ads whose image mode
     * is 3.
     */
    public int narrowImageWidth;
    public int wideImageWidth;
    /**
     * Filled by the load callback, consumed from index 0 by bindAd and cleared by release.
     */
    public List<TTNativeAd> adList = new ArrayList<>();
    public TTAdNative adNative;
    /**
     * Lets onAdShow report only once per bound ad; bindAd resets it for each new ad.
     */
    public boolean reported = false;

    public NativeBannerAd() {
        this.wideImageWidth = (int) ScreenUtils2.dip2px(GameSdkConfig.getAppContext(), 142);
        this.narrowImageWidth = (int) ScreenUtils2.dip2px(GameSdkConfig.getAppContext(), 121);
    }

    /**
     * Static accessors through which the anonymous listeners reach this instance's fields.
     */
    public static List<TTNativeAd> getAdList(NativeBannerAd nativeBannerAd) {
        return nativeBannerAd.adList;
    }

    public static void reportAdEvent(NativeBannerAd nativeBannerAd, byte b) {
        nativeBannerAd.reportEvent(b);
    }

    public static boolean setReported(NativeBannerAd nativeBannerAd, boolean z) {
        nativeBannerAd.reported = z;
        return z;
    }

    public static boolean isReported(NativeBannerAd nativeBannerAd) {
        return nativeBannerAd.reported;
    }

    public static String getReportExtra(NativeBannerAd nativeBannerAd) {
        return nativeBannerAd.reportExtra;
    }

    private void reloadAd() {
        loadBannerAd(this.adCodeId, this.reportScene, this.reportExtra);
    }

    private void initViews() {
        this.bannerView = LayoutInflater.from(this.container.getContext()).inflate(R.layout.cmgame_sdk_native_banner_layout, null, false);
        this.bannerImage = (ImageView) this.bannerView.findViewById(R.id.cmgame_sdk_image);
        this.titleText = (TextView) this.bannerView.findViewById(R.id.cmgame_sdk_desc_tx);
        this.descText = (TextView) this.bannerView.findViewById(R.id.cmgame_sdk_desc_tx2);
        this.adLogoView = (ImageView) this.bannerView.findViewById(R.id.cmgame_sdk_ad_logo);
    }

    private boolean bindAd() {
        // An empty queue only starts a load and returns false; the caller has to call show() again
        // after the ad arrives.
        if (this.adList.isEmpty()) {
            reloadAd();
            return false;
        }
        try {
            this.reported = false;
            TTNativeAd tTNativeAd = this.adList.remove(0);
            if (tTNativeAd.getImageMode() != 3) {
                setImageWidth(this.narrowImageWidth);
            } else {
                setImageWidth(this.wideImageWidth);
            }
            // An empty image list throws here and the catch returns false. The ad has already
            // been taken off the list, so the next show moves on.
            ImageLoader.loadImage(GameSdkConfig.getAppContext(), ((TTImage) tTNativeAd.getImageList().get(0)).getImageUrl(), this.bannerImage);
            this.adLogoView.setImageBitmap(tTNativeAd.getAdLogo());
            this.adTitle = tTNativeAd.getTitle();
            this.titleText.setText(this.adTitle);
            this.descText.setText(tTNativeAd.getDescription());
            List<View> arrayList = new ArrayList<>();
            arrayList.add(this.bannerView);
            this.container.removeAllViews();
            // Wrap-content params whose width is then fixed at 320dp, converted to pixels for this
            // container.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.width = (int) ScreenUtils2.dip2px(this.container.getContext(), 320);
            this.container.addView(this.bannerView, layoutParams);
            // The banner view is registered as both the clickable view and the creative view,
            // inside the container.
            tTNativeAd.registerViewForInteraction(this.container, arrayList, arrayList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdCreativeClick(View view, TTNativeAd tTNativeAd) {
                    Logger3.debug("gamesdk_ttBannerAd", "NativeBanner  onAdCreativeClick");
                    NativeBannerAd.reportAdEvent(NativeBannerAd.this, (byte) 2);
                    // Both click callbacks report code 2 and trigger the game-ad hook with the
                    // report extra.
                    AdPlayUtils.triggerGameAd(NativeBannerAd.getReportExtra(NativeBannerAd.this), 3, 2);
                }

                @Override
                public void onAdClicked(View view, TTNativeAd tTNativeAd) {
                    Logger3.debug("gamesdk_ttBannerAd", "NativeBanner  onAdClicked");
                    NativeBannerAd.reportAdEvent(NativeBannerAd.this, (byte) 2);
                    AdPlayUtils.triggerGameAd(NativeBannerAd.getReportExtra(NativeBannerAd.this), 3, 2);
                }

                @Override
                public void onAdShow(TTNativeAd tTNativeAd) {
                    if (NativeBannerAd.isReported(NativeBannerAd.this)) {
                        Logger3.debug("gamesdk_ttBannerAd", "NativeBanner onAdShow and not report");
                        return;
                    }
                    NativeBannerAd.setReported(NativeBannerAd.this, true);
                    Logger3.debug("gamesdk_ttBannerAd", "NativeBanner onAdShow");
                    NativeBannerAd.reportAdEvent(NativeBannerAd.this, (byte) 1);
                    AdPlayUtils.triggerGameAd(NativeBannerAd.getReportExtra(NativeBannerAd.this), 3, 1);
                }
            });
            // Reloads right after a successful bind so a fresh ad can be queued for the next
            // show().
            reloadAd();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setContainer(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    /**
     * After release the container is null, so show() returns false until setContainer is called
     * again.
     */
    public void release() {
        this.container = null;
        this.bannerView = null;
        this.descText = null;
        this.titleText = null;
        this.adList.clear();
        this.adNative = null;
    }

    public boolean show() {
        if (this.container == null) {
            return false;
        }
        // Views are inflated lazily, so the first show after construction or release inflates the
        // layout.
        if (this.bannerView == null) {
            initViews();
        }
        this.bannerView.setVisibility(View.VISIBLE);
        this.container.setVisibility(View.VISIBLE);
        return bindAd();
    }

    public void loadBannerAd(String str, String str2, String str3) {
        if (TextUtils.isEmpty(str)) {
            Logger3.debug("gamesdk_ttBannerAd", "loadBannerAd codeId is empty");
            return;
        }
        Logger3.debug("gamesdk_ttBannerAd", "loadBannerAd ADId:" + str);
        // The slot is rebuilt only on the first load or when the code id changes. The null check
        // comes first, so the old adCodeId is not dereferenced while it is still null. Each slot
        // asks for one ad at 228x150.
        if (this.adSlot == null || !this.adCodeId.equals(str)) {
            this.adSlot = new AdSlot.Builder().setCodeId(str).setSupportDeepLink(true).setImageAcceptedSize(228, 150).setNativeAdType(1).setAdCount(1).build();
        }
        this.adCodeId = str;
        this.reportScene = str2;
        this.reportExtra = str3;
        // The loader is created once. If creation fails, the error is reported, this call returns
        // without loading, and the next call tries again.
        if (this.adNative == null) {
            try {
                this.adNative = TTAdSdk.getAdManager().createAdNative(GameSdkConfig.getAppContext());
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReport.reportError("createAdNative-原生banner", 0, e.getMessage());
            }
            if (this.adNative == null) {
                return;
            }
        }
        this.adNative.loadNativeAd(this.adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String str) {
                Logger3.debug("gamesdk_ttBannerAd", "loadBannerAd ADId onError code: " + i + " message: " + str);
                NativeBannerAd.reportAdEvent(NativeBannerAd.this, (byte) 21);
                ErrorReport.reportError("onError-原生banner", i, str);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // An empty list adds nothing; each load appends behind any ads still queued.
                if (!list.isEmpty()) {
                    for (TTNativeAd tTNativeAd : list) {
                        Logger3.debug("gamesdk_ttBannerAd", "loadBannerAd onNativeAdLoad:" + tTNativeAd.getTitle() + "," + tTNativeAd.getImageMode());
                    }
                    NativeBannerAd.getAdList(NativeBannerAd.this).addAll(list);
                }
            }
        });
    }

    /**
     * Hides only the banner view. The container stays visible, and show() makes both visible
     * again.
     */
    public void hide() {
        View view = this.bannerView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Resizes the image and sets the logo's left margin to the width minus 15dp, so a 142dp image
     * puts the logo at about 127dp. Both views must have RelativeLayout params or the casts throw.
     */
    private void setImageWidth(int i) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.bannerImage.getLayoutParams();
        layoutParams.width = i;
        this.bannerImage.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.adLogoView.getLayoutParams();
        layoutParams2.leftMargin = (int) (((float) i) - ScreenUtils2.dip2px(this.adLogoView.getContext(), 15));
        this.adLogoView.setLayoutParams(layoutParams2);
    }

    /**
     * Sends one action report carrying the scene, code id, current title and action code b along
     * with fixed label strings; the scene is passed in two positions.
     */
    private void reportEvent(byte b) {
        new AdActionReport().doReportEx(this.reportScene, this.adCodeId, this.adTitle, b, "原生banner", this.reportScene, "原生banner", "穿山甲");
    }
}
