// Stand-in for GDT's InterstitialAD; not the real SDK. show() puts a placeholder block in a dialog
// over the activity; closing it calls onADClosed.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.bytedance.sdk.openadsdk.StandInAds;
import com.qq.e.comm.util.AdError;

public class InterstitialAD {
    private final Activity activity;
    private final String appId, posId;
    private AbstractInterstitialADListener listener;
    private Dialog dialog;

    public InterstitialAD(Activity a, String appId, String posId) {
        activity = a;
        this.appId = appId;
        this.posId = posId;
    }

    public void setADListener(AbstractInterstitialADListener l) {
        listener = l;
    }

    public void loadAD() {
        final String why = StandInAds.refusal(appId == null || appId.isEmpty() ? "" : posId);
        StandInAds.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (why != null) listener.onNoAD(new AdError(AdError.NO_AD, why));
                else listener.onADReceive();
            }
        });
    }

    public void show() {
        dialog = new Dialog(activity);
        View b = StandInAds.block(activity, "广告 · 点击关闭", 250);
        // A tap only closes the dialog and never reports onADClicked, whereas the real SDK reports
        // clicks on the ad.
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(b);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                if (listener != null) listener.onADClosed();
            }
        });
        dialog.show();
        if (listener != null) listener.onADExposure();
    }

    public void destroy() {
        listener = null;
        if (dialog != null) dialog.dismiss();
    }
}
