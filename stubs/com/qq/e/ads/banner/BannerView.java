// Stand-in for GDT's (older) BannerView; not the real SDK. loadAD() fills the view with a
// placeholder block and calls onADReceiv, or onNoAD when ads are off or an id is empty.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.StandInAds;
import com.qq.e.comm.util.AdError;

public class BannerView extends FrameLayout {
    private final String appId, posId;
    private AbstractBannerADListener listener;

    /**
     * The size argument is ignored here, while the real SDK sizes the banner by it.
     */
    public BannerView(Activity a, ADSize size, String appId, String posId) {
        super(a);
        this.appId = appId;
        this.posId = posId;
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
    }

    public void setADListener(AbstractBannerADListener l) {
        listener = l;
    }

    public void loadAD() {
        final String why = StandInAds.refusal(appId == null || appId.isEmpty() ? "" : posId);
        StandInAds.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (why != null) {
                    listener.onNoAD(new AdError(AdError.NO_AD, why));
                    return;
                }
                removeAllViews();
                View b = StandInAds.block(getContext(), "广告", 50);
                b.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        if (listener != null) listener.onADClicked();
                    }
                });
                addView(b);
                listener.onADReceiv();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && getChildCount() > 0) listener.onADExposure();
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
