// Stand-in for the Shanhu ad SDK's RewardVideo; not the real SDK. showAD() plays a placeholder
// video unseen (the SDK gets no activity) and reports onVideoComplete at its end.
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.content.Context;

import com.bytedance.sdk.openadsdk.StandInAds;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdID;

public class RewardVideo {
    private RVListener listener;

    public void load(final RVListener l, Context c, AdID id) {
        listener = l;
        final String why = StandInAds.refusal(id == null || id.positionId == 0 ? "" : "id");
        StandInAds.post(new Runnable() {
            public void run() {
                if (why != null) l.onAdError(new ADError(1, why));
                else l.loaded();
            }
        });
    }

    public void showAD() {
        final RVListener l = listener;
        if (l == null) return;
        StandInAds.play(null, new StandInAds.Playback() {
            public void shown() {
                l.onVideoPlay();
            }

            public void ended() {
                l.onVideoComplete();
            }

            public void closed(boolean ended) {
                l.onClose();
            }
        });
    }

    public interface RVListener {
        void loaded();

        void onVideoPlay();

        void onVideoComplete();

        void onAdError(ADError error);

        void onClick();

        void onClose();
    }
}
