// Stand-in for GDT's UnifiedBannerView; not the real SDK. loadAD() fills the view with a
// placeholder block (onADReceive, then onADExposure once on screen), or calls onNoAD when ads are
// off or the position id is empty.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.StandInAds;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity a, String posId, UnifiedBannerADListener l) {
        super(a);
        this.posId = posId;
        listener = l;
    }

    public void loadAD() {
        final String why = StandInAds.refusal(posId);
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
                listener.onADReceive();
                if (isAttachedToWindow()) listener.onADExposure();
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
