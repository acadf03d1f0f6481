// Stand-in for GDT's RewardVideoAD; not the real SDK. showAD() plays a placeholder video and
// reports onReward when it plays to the end.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.os.SystemClock;

import com.bytedance.sdk.openadsdk.StandInAds;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final Activity activity;
    private final String appId, posId;
    private final RewardVideoADListener listener;
    private boolean shown;
    private long expireAt;

    public RewardVideoAD(Activity a, String appId, String posId, RewardVideoADListener l) {
        activity = a;
        this.appId = appId;
        this.posId = posId;
        listener = l;
    }

    public void loadAD() {
        final String why = StandInAds.refusal(appId == null || appId.isEmpty() ? "" : posId);
        StandInAds.post(new Runnable() {
            public void run() {
                if (why != null) {
                    listener.onError(new AdError(AdError.NO_AD, why));
                    return;
                }
                shown = false;
                // The expiry is always thirty minutes after load, unlike the real SDK, whose
                // expiry comes with each ad.
                expireAt = SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireAt;
    }

    public void showAD() {
        shown = true;
        StandInAds.play(activity, new StandInAds.Playback() {
            public void shown() {
                listener.onADShow();
                listener.onADExpose();
            }

            public void ended() {
                listener.onVideoComplete();
                listener.onReward();
            }

            public void closed(boolean ended) {
                listener.onADClose();
            }
        });
    }
}
