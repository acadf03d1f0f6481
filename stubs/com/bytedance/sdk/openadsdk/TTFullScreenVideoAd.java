// Stand-in for Pangle's TTFullScreenVideoAd; not the real SDK. Shows a placeholder video.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        listener = l;
    }

    /**
     * The stub never calls onAdVideoBarClick; Pangle calls it when the ad is clicked.
     */
    public void showFullScreenVideoAd(Activity a) {
        StandInAds.play(a, new StandInAds.Playback() {
            public void shown() {
                if (listener != null) listener.onAdShow();
            }

            public void ended() {
                if (listener != null) listener.onVideoComplete();
            }

            public void closed(boolean ended) {
                if (listener == null) return;
                if (!ended) listener.onSkippedVideo();
                listener.onAdClose();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
