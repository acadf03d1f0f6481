/*
 * Loads one GDT BannerView and shows it inside a container supplied by the caller. loadAd stores
 * its four arguments so later reloads can reuse them, creates a fresh BannerView and sets
 * loadState to loading; the listener then moves it to loaded or failed. showAd acts on that state:
 * while loading, it marks the display pending so the receive callback shows the banner when it
 * arrives, and after a failure it starts another load. dismissAd empties the container and
 * preloads the next banner, and destroy releases the view. Shows, clicks and load failures are
 * reported through AdActionReport with fixed labels.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

public class GdtBannerAd {

    public static final String TAG = "gamesdk_gdtBanner";
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_FAILED = 3;
    public static final int DISPLAY_SHOWN = 1;
    public static final int DISPLAY_PENDING = 2;
    public static final int DISPLAY_HIDDEN = 3;

    public Activity activity;
    public ViewGroup container;
    /**
     * Starts at 0, which matches none of the STATE constants until loadAd runs.
     */
    public int loadState;
    public int displayState = DISPLAY_HIDDEN;
    public BannerView bannerView;

    public String appId;
    public String posId;
    public String sceneId;
    public String sourceId;

    public GdtBannerAd(Activity act, ViewGroup container) {
        activity = act;
        this.container = container;
    }

    /**
     * Reloads with the parameters saved by the last public loadAd call. Before any such call they
     * are null, so loadAd returns at its empty-id check.
     */
    private void loadAd() {
        loadAd(appId, posId, sceneId, sourceId);
    }

    public void destroy() {
        activity = null;
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    public void dismissAd() {
        if (container != null) {
            container.setVisibility(View.GONE);
            container.removeAllViews();
            // Fetches the next banner right away, so a later showAd can find it already loaded.
            loadAd();
            displayState = DISPLAY_HIDDEN;
        }
    }

    public boolean showAd() {
        if (container == null) {
            displayState = DISPLAY_HIDDEN;
            return false;
        }
        if (loadState == STATE_LOADING) {
            displayState = DISPLAY_PENDING;
            return true;
        } else if (loadState == STATE_FAILED) {
            displayState = DISPLAY_HIDDEN;
            loadAd();
            return false;
        }
        try {
            displayState = DISPLAY_SHOWN;
            container.removeAllViews();
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) bannerView.getLayoutParams();
            if (lp == null) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Sizes the banner at 320 by 80 dp converted to pixels. The top margin is 90 raw
            // pixels, because setMargins takes pixels.
            lp.height = DisplayUtils.dip2px(activity, 80.0F);
            lp.width = DisplayUtils.dip2px(activity, 320.0F);
            lp.setMargins(0, 90, 0, 0);
            bannerView.setLayoutParams(lp);
            container.addView(bannerView);
            container.setVisibility(View.VISIBLE);
            // Action 1 is reported on a show, 2 on a click and 21 on a load failure.
            adReport((byte) 1);
            Log.i(TAG, "showAd success");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public void loadAd(String appId, final String posId, String sceneId, String name) {
        Log.i(TAG, "loadAd");
        this.appId = appId;
        this.posId = posId;
        this.sceneId = sceneId;
        this.sourceId = name;
        if (TextUtils.isEmpty(appId)
                || TextUtils.isEmpty(this.posId)) {
            Log.i(TAG, "loadAd param error and mAppId: " + this.appId + " mCodeId: " + this.posId);
            return;
        }
        loadState = STATE_LOADING;
        // Each load replaces the previous view, so the old one is destroyed first.
        if (bannerView != null) {
            bannerView.destroy();
        }
        bannerView = new BannerView(activity, ADSize.BANNER, this.appId, this.posId);
        bannerView.setADListener(new AbstractBannerADListener() {
            @Override
            public void onADReceiv() {
                Log.i(TAG, "onADReceiv");
                loadState = STATE_LOADED;
                // a show request made while loading is served now
                if (displayState == DISPLAY_PENDING) {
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
            public void onNoAD(AdError adError) {
                Log.i(TAG, String.format("Banner onNoAD，eCode = %d, eMsg = %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
                // A later showAd sees this state and retries the load.
                loadState = STATE_FAILED;

                adReport((byte) 21);
            }
        });
        bannerView.loadAD();
    }

    private void adReport(byte adAction) {
        AdActionReport adActionReport = new AdActionReport();
        String adLableEn = "模板banner";
        String adLableCh = "模板banner";
        adActionReport.doReportEx(sceneId, posId, "", adAction, adLableEn, sceneId,
                adLableCh, "优量汇");
    }

}
