// Stand-in for Pangle's TTRewardVideoAd; not the real SDK. Shows a placeholder video and reports
// the reward when it plays to the end.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public void showRewardVideoAd(Activity a) {
        StandInAds.play(a, new StandInAds.Playback() {
            public void shown() {
                if (listener != null) listener.onAdShow();
            }

            public void ended() {
                if (listener == null) return;
                listener.onVideoComplete();
                // In this stub verify is always true, and the amount and name come straight from
                // the AdSlot; in Pangle the reward can fail verification.
                listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
            }

            public void closed(boolean ended) {
                if (listener == null) return;
                if (!ended) listener.onSkippedVideo();
                listener.onAdClose();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name);

        void onSkippedVideo();
    }
}
