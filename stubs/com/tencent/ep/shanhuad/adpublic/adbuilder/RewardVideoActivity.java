// Stand-in for the Shanhu ad SDK's reward-video screen; not the real SDK. Shows the placeholder video
// as a plain screen over the app; when it ends (after StandInAds.videoMillis) it stays on its end
// screen until the user closes it with a tap or back.
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.StandInAds;

public class RewardVideoActivity extends Activity {
    private StandInAds.Playback playback;
    private boolean ended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playback = RewardVideo.playing;
        RewardVideo.playing = null;
        if (playback == null) {
            finish();
            return;
        }
        final TextView video = StandInAds.block(this, "广告视频", 200);
        setContentView(video);
        playback.shown();
        StandInAds.postDelayed(new Runnable() {
            public void run() {
                if (isFinishing()) return;
                ended = true;
                playback.ended();
                video.setText("关闭");
                video.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }, StandInAds.videoMillis);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playback != null) playback.closed(ended);
    }
}
