/*
 * Loads native ads through the TTAdSdk API and shows them one at a time in a caller-supplied
 * container, hiding each one when a countdown ends. loadAndShowAd stores the container, posId and
 * gameId and calls requestAd(true). When the load arrives, the ads are appended to the ads queue
 * and showAd is called, which inflates the layout on first use. bindAd then takes the first queued
 * ad, fills the views, starts the countdown, registers click and show reporting, and preloads the
 * next ad. dismissAd detaches and drops the views and the timer, so the next showAd inflates them
 * again.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.membership.view.RemoveAdView;

import java.util.ArrayList;
import java.util.List;

public class NativeAdController {
    private static final String TAG_T = "gamesdk_ttNativeAd";
    /**
     * Config key under which the countdown length in seconds is looked up for posId, with 5 as the
     * default.
     */
    private static final String AD_COUNTDOWN_TIME = "loading_ad_countdown_time";

    public ViewGroup container;

    public FrameLayout imageContainer;
    public LinearLayout titleContainer;
    public ImageView adImage;
    public TextView titleView;
    public TextView descView;
    public TextView autoCloseTipView;
    public ImageView logoView;

    public RemoveAdView removeAdView;

    public View rootView;
    public String posId;
    public String gameId;
    public String adTitle;
    public String codeId;

    public CountDownTimer countDownTimer;

    public TTAdNative adNative;
    /**
     * FIFO queue: onNativeAdLoad appends to the end and bindAd takes from the front.
     */
    public List<TTNativeAd> ads = new ArrayList<>();

    public AdSlot adSlot;

    public NativeAdController(String codeId) {
        this.codeId = codeId;
    }

    /**
     * Inflates with no parent and without attaching, so the view joins the container only in
     * bindAd; container must already be set.
     */
    private void initViews() {
        rootView = LayoutInflater.from(container.getContext()).inflate(
                R.layout.cmgame_sdk_loading_interaction_ad_layout, null, false);
        imageContainer = (FrameLayout) rootView.findViewById(R.id.cmgame_sdk_ad_image_lay);
        titleContainer = (LinearLayout) rootView.findViewById(R.id.cmgame_sdk_ad_title_lay);
        adImage = (ImageView) rootView.findViewById(R.id.cmgame_sdk_image_view_ad);
        titleView = (TextView) rootView.findViewById(R.id.cmgame_sdk_ad_title);
        descView = (TextView) rootView.findViewById(R.id.cmgame_sdk_ad_desc);
        autoCloseTipView = (TextView) rootView.findViewById(R.id.cmgame_sdk_auto_close_tip);
        logoView = (ImageView) rootView.findViewById(R.id.cmgame_sdk_ad_logo);
        removeAdView = rootView.findViewById(R.id.cmgame_sdk_remove_ad_view);
    }

    /**
     * With an empty queue this starts a load with isShow false and hides everything, so nothing
     * appears until showAd is called again. Returns true only when an ad was bound, and needs
     * rootView from initViews.
     */
    private boolean bindAd() {
        if (ads.isEmpty()) {
            Logger3.d(TAG_T, "bindAd ad is empty");
            loadAd();
            rootView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            return false;
        }
        try {
            Logger3.d(TAG_T, "bindAd showAd");
            // The ad leaves the queue before its fields are read, so each ad is bound only once.
            TTNativeAd ttNativeAd = ads.remove(0);
            // If the image list is empty, get(0) throws, and the catch below makes the method
            // return false.
            ImageLoader.load(GameSdkConfig.getContext(), ttNativeAd.getImageList().get(0).getImageUrl(), adImage);
            adTitle = ttNativeAd.getTitle();
            titleView.setText("[" + adTitle + "]");
            descView.setText(ttNativeAd.getDescription());
            logoView.setImageBitmap(ttNativeAd.getAdLogo());
            startCountDown();
            List<View> views = new ArrayList<>();
            views.add(imageContainer);
            views.add(titleContainer);

            rootView.setVisibility(View.VISIBLE);

            // Removing first keeps addView from throwing when the view is still attached from an
            // earlier bind.
            container.removeView(rootView);
            container.addView(rootView);
            container.setVisibility(View.VISIBLE);
            removeAdView.setSource(12);
            removeAdView.refreshView(102);
            // One list is passed for both click and creative-click views, so the image and title
            // areas trigger both kinds of callback.
            ttNativeAd.registerViewForInteraction(container, views, views, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    Logger3.d(TAG_T, "bindAd onAdClicked");
                    // Action byte 2 is sent for both kinds of click, 1 for a show, and 21 for a
                    // load error.
                    reportEvent((byte) 2);
                    AdPlayUtils.triggerGameAd(gameId, 6, 2);
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {

                    Logger3.d(TAG_T, "bindAd onAdCreativeClick");
                    reportEvent((byte) 2);
                    AdPlayUtils.triggerGameAd(gameId, 6, 2);
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    Logger3.d(TAG_T, "bindAd onAdShow");
                    reportEvent((byte) 1);
                    AdPlayUtils.triggerGameAd(gameId, 6, 1);
                }
            });

            // Preloads one more ad without showing it, so a later showAd finds it queued if that
            // load has finished.
            loadAd();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    private void startCountDown() {
        if (countDownTimer == null) {
            // The timer is built only once, so its length comes from the posId at first use; it is
            // rebuilt only after dismissAd clears it.
            int countDownTime = AdPlayUtils.getInteractionAdTyped(
                    posId, AD_COUNTDOWN_TIME, 5, int.class);
            // Ticks every 500 ms. With a config value of 5 it runs 5000 ms; at 4600 ms left,
            // 4600/1000 = 4, and the tip shows 5.
            countDownTimer = new CountDownTimer(countDownTime * 1000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    final int seconds = (int) (millisUntilFinished / 1000);
                    autoCloseTipView.setText(GameSdkConfig.getContext().getString(
                            R.string.cmgame_sdk_business_interstitial_countdown_pattern2, seconds + 1));
                }

                @Override
                public void onFinish() {
                    Logger3.d(TAG_T, "startCountDown onFinish");
                    // Only hides and detaches the view; the ad has already left the queue and is
                    // not shown again.
                    rootView.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                    container.removeView(rootView);
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * Entry point that shows as soon as the first load returns. posId and gameId are kept for
     * reporting and for the countdown lookup.
     */
    public void loadAndShowAd(ViewGroup container, String posId, String gameId) {
        Logger3.d(TAG_T, "loadAndShowAd mCodeId:" + codeId);
        this.container = container;
        this.posId = posId;
        this.gameId = gameId;
        requestAd(true);
    }

    /**
     * Cancelling the timer stops onFinish from later touching the views nulled here; ads already
     * queued are kept.
     */
    public void dismissAd() {
        if (rootView != null) {
            Logger3.d(TAG_T, "dismissAd");
            rootView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            container.removeView(rootView);
            logoView = null;
            imageContainer = null;
            titleContainer = null;
            adImage = null;
            titleView = null;
            descView = null;
            autoCloseTipView = null;
            container = null;
            rootView = null;
            removeAdView = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Preload only: requestAd(false) fills the queue without showing anything.
     */
    public void loadAd() {
        requestAd(false);
    }

    public void requestAd(final boolean isShow) {
        Logger3.d(TAG_T, "loadNativeAd mCodeId:" + codeId);
        // Built once from the codeId given at construction, for an image size of 720x380.
        if (adSlot == null) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(720, 380)
                    .setNativeAdType(2)
                    .setAdCount(1) //广告请求数量
                    .setUserID("user123")
                    .build();
        }
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(GameSdkConfig.getContext());
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReport.reportError("createAdNative-开屏大卡", 0, e.getMessage());
            }
            // adNative stays null after a failure, so the next call tries to create it again.
            if (adNative == null) {
                return;
            }
        }
        adNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {

            @Override
            public void onError(int code, String messageRes) {
                Logger3.d(TAG_T, "loadNativeAd onError code: " + code + " message: " + messageRes);
                reportEvent((byte) 21);
                ErrorReport.reportError("onError-开屏大卡", code, messageRes);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> returnAds) {
                // An empty result adds nothing and shows nothing, even when isShow is true.
                if (returnAds.isEmpty()) {
                    return;
                }
                for (TTNativeAd ttNativeAd : returnAds) {
                    Logger3.d(TAG_T, "loadNativeAd onNativeAdLoad title:" +
                            ttNativeAd.getTitle() + " imageMode: " + ttNativeAd.getImageMode());
                }
                ads.addAll(returnAds);
                if (isShow) {
                    // Uses the fields as they are when the load returns, which a showAd call made
                    // in the meantime may have changed.
                    showAd(container, posId, gameId);
                }
            }
        });
    }

    /**
     * Replaces the stored container, posId and gameId on each call before binding.
     */
    public boolean showAd(ViewGroup container, String posId, String gameId) {
        this.container = container;
        this.posId = posId;
        this.gameId = gameId;

        if (rootView == null) {
            initViews();
        }
        return bindAd();
    }

    private void reportEvent(byte action) {
        AdActionReport reporter = new AdActionReport();
        // adTitle belongs to the last bound ad, so a load error is reported with that earlier
        // title, or null if no ad was bound yet.
        reporter.doReportEx(posId, codeId, adTitle, action, "开屏大卡", posId, "大卡", "穿山甲");
    }
}
