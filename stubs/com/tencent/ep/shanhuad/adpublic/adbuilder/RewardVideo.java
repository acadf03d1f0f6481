// Stand-in for the Shanhu ad SDK's RewardVideo; not the real SDK. showAD() plays a placeholder
// video on the SDK's own screen (RewardVideoActivity) over the app and reports onVideoComplete at its end.
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.openadsdk.StandInAds;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdID;

public class RewardVideo {
    /** The video the screen plays next. */
    static StandInAds.Playback playing;
    private RVListener listener;
    private Context context;

    public void load(final RVListener l, Context c, AdID id) {
        listener = l;
        context = c;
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
        playing = new StandInAds.Playback() {
            public void shown() {
                l.onVideoPlay();
            }

            public void ended() {
                l.onVideoComplete();
            }

            public void closed(boolean ended) {
                l.onClose();
            }
        };
        context.startActivity(new Intent(context, RewardVideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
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
