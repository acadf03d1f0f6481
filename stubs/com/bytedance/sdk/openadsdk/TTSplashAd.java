// Stand-in for Pangle's TTSplashAd; not the real SDK. The splash view is a placeholder block that
// reports onAdTimeOver after videoMillis, or onAdSkip when tapped.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    private final Context context;
    private AdInteractionListener listener;
    private View view;
    private boolean over;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashInteractionListener(AdInteractionListener l) {
        listener = l;
    }

    public View getSplashView() {
        if (view != null) return view;
        view = StandInAds.block(context, "开屏广告 · 点击跳过", 200);
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // In this stub a tap reports onAdSkip and never onAdClicked; in Pangle a tap on
                // the ad reports onAdClicked, and only the skip button skips.
                if (!over && listener != null) listener.onAdSkip();
                over = true;
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow(v, 2);
                StandInAds.postDelayed(new Runnable() {
                    public void run() {
                        if (!over && listener != null) listener.onAdTimeOver();
                        over = true;
                    }
                }, StandInAds.videoMillis);
            }

            public void onViewDetachedFromWindow(View v) {
                over = true;
            }
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
