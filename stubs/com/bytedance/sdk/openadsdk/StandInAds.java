// Stand-in shared by the ad SDK stand-ins (Pangle, GDT, Shanhu); not part of any SDK. Holds the
// ads-off switch and draws the placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class StandInAds {
    /** Ads off: every load answers with its SDK's error callback. Starts from -Dovertime.ads.off=true. */
    public static volatile boolean off = Boolean.getBoolean("overtime.ads.off");
    /** Length of a placeholder video. */
    public static long videoMillis = 3000;

    private StandInAds() {
    }

    /** Why a load with this code id gets no ad, or null when it gets one. */
    public static String refusal(String codeId) {
        if (off) return "ads are off";
        return codeId == null || codeId.isEmpty() ? "empty code id" : null;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    /** One solid-colour block with a word. */
    public static TextView block(Context c, String word, int minHeightDp) {
        TextView v = new TextView(c);
        v.setText(word);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF3F51B5);
        v.setGravity(Gravity.CENTER);
        v.setMinHeight((int) (minHeightDp * c.getResources().getDisplayMetrics().density));
        return v;
    }

    public interface Playback {
        void shown();

        void ended();

        void closed(boolean ended);
    }

    /**
     * Plays a placeholder video: a full-window block on the activity that ends after videoMillis
     * and closes on a tap (a tap before the end skips). Without an activity it plays unseen and
     * closes at the end.
     */
    public static void play(Activity a, final Playback p) {
        final boolean[] done = new boolean[2];
        final Dialog d = a == null ? null : new Dialog(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final Runnable close = new Runnable() {
            public void run() {
                if (!done[1]) {
                    done[1] = true;
                    p.closed(done[0]);
                }
            }
        };
        if (d != null) {
            View v = block(a, "广告视频", 200);
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    d.dismiss();
                }
            });
            d.setContentView(v);
            d.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                public void onDismiss(android.content.DialogInterface di) {
                    close.run();
                }
            });
            d.show();
        }
        post(new Runnable() {
            public void run() {
                p.shown();
            }
        });
        postDelayed(new Runnable() {
            public void run() {
                if (done[1]) return;
                done[0] = true;
                p.ended();
                if (d == null) close.run();
            }
        }, videoMillis);
    }
}
