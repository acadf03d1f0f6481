// Stand-in for Pangle's TTNativeExpressAd (a template ad the SDK draws); not the real SDK.
// render() draws a solid-colour block with the word 广告 and a × that opens the dislike choice.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.dislike.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private final boolean interaction;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private final List<FilterWord> filterWords = new ArrayList<>(Arrays.asList(
            new FilterWord("1", "不感兴趣"), new FilterWord("2", "看过了"), new FilterWord("3", "内容质量差")));
    private View view;
    private boolean destroyed;
    private Dialog shown;

    TTNativeExpressAd(Context context, AdSlot slot, boolean interaction) {
        this.context = context;
        this.slot = slot;
        this.interaction = interaction;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        listener = l;
    }

    public void setDislikeCallback(Activity a, TTAdDislike.DislikeInteractionCallback c) {
        dislikeActivity = a;
        dislikeCallback = c;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract d) {
        dislikeDialog = d;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    /**
     * This is a fixed value in this stub; Pangle returns each ad's own interaction type.
     */
    public int getInteractionType() {
        return 2;
    }

    /**
     * This is a fixed value in this stub; Pangle returns each ad's own image mode.
     */
    public int getImageMode() {
        return 3;
    }

    /**
     * The stub ignores the interval, where Pangle uses it to set how often a banner's carousel
     * turns.
     */
    public void setSlideIntervalTime(int ms) {
    }

    public void destroy() {
        destroyed = true;
        if (shown != null) shown.dismiss();
    }

    /**
     * The stub always reports success after a post, or reports nothing once the ad is destroyed or
     * has no listener; Pangle may call onRenderFail instead.
     */
    public void render() {
        StandInAds.post(new Runnable() {
            public void run() {
                if (destroyed || listener == null) return;
                listener.onRenderSuccess(view(), slot.expressWidth, slot.expressHeight);
            }
        });
    }

    private View view() {
        if (view != null) return view;
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout f = new FrameLayout(context);
        View b = StandInAds.block(context, "广告", slot.expressHeight > 0 ? (int) slot.expressHeight : 50);
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(view, getInteractionType());
            }
        });
        f.addView(b);
        TextView x = new TextView(context);
        x.setText("×");
        x.setPadding((int) (8 * dp), 0, (int) (8 * dp), 0);
        x.setTextColor(0xFFFFFFFF);
        x.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dislike();
            }
        });
        f.addView(x, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        int w = slot.expressWidth > 0 ? (int) (slot.expressWidth * dp) : ViewGroup.LayoutParams.MATCH_PARENT;
        f.setLayoutParams(new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));
        f.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow(v, getInteractionType());
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view = f;
    }

    /** The ad's close mark: the app's dislike dialog if set, else the SDK-style reason list. */
    private void dislike() {
        if (interaction && shown != null) {
            shown.dismiss();
        } else if (dislikeDialog != null) {
            dislikeDialog.show();
        } else if (dislikeCallback != null && dislikeActivity != null) {
            final TTAdDislike.DislikeInteractionCallback c = dislikeCallback;
            String[] names = new String[filterWords.size()];
            for (int i = 0; i < names.length; i++) names[i] = filterWords.get(i).getName();
            final String[] n = names;
            new AlertDialog.Builder(dislikeActivity).setItems(n, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface d, int i) {
                    c.onSelected(i, n[i]);
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface d) {
                    c.onCancel();
                }
            }).show();
        }
    }

    /** Shows a rendered interaction (interstitial) ad in a dialog over the activity. */
    public void showInteractionExpressAd(Activity a) {
        View v = view();
        if (v.getParent() != null) return;
        shown = new Dialog(a);
        shown.setContentView(v);
        shown.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                shown = null;
            }
        });
        shown.show();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
