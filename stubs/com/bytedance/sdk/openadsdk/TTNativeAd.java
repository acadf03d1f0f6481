// Stand-in for Pangle's TTNativeAd (an ad the app draws itself); not the real SDK. The
// placeholder has a title, a description and a blank image.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TTNativeAd {
    private final List<TTImage> images = new ArrayList<>();

    TTNativeAd() {
        images.add(new TTImage(""));
    }

    public String getTitle() {
        return "广告";
    }

    public String getDescription() {
        return "示例广告";
    }

    public List<TTImage> getImageList() {
        return images;
    }

    public TTImage getIcon() {
        return images.get(0);
    }

    public Bitmap getAdLogo() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    public int getInteractionType() {
        return 2;
    }

    public int getImageMode() {
        return 3;
    }

    /** Clicks on the given views reach the listener; onAdShow follows once the container is on screen. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener l) {
        for (View v : clickViews) {
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    l.onAdClicked(v, TTNativeAd.this);
                }
            });
        }
        for (View v : creativeViews) {
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    l.onAdCreativeClick(v, TTNativeAd.this);
                }
            });
        }
        StandInAds.post(new Runnable() {
            public void run() {
                l.onAdShow(TTNativeAd.this);
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
