/*
 * Animates trailing dots after a text view's text to show loading. An ObjectAnimator drives the
 * LOADING_TEXT property from 0 to 4 once per second and repeats without end. Each frame appends
 * zero to three dots to the saved base text. Animation starts in the constructor, pauses on detach
 * and resumes on reattach if it was running, and hideLoading stops it.
 */
package com.example.overtime.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.Gravity;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

public class LoadingTextView extends androidx.appcompat.widget.AppCompatTextView {
    public static final String TAG = "LoadingTextView";

    public ObjectAnimator animator;
    public int step;
    public String baseText = "";
    private boolean resumeOnAttach;

    /**
     * Adapter that lets ObjectAnimator read and write step; each set rebuilds the displayed text.
     */
    public static final Property<LoadingTextView, Integer> LOADING_TEXT = new Property<LoadingTextView, Integer>(Integer.class, "LoadingTextView") {
        @Override
        public void set(LoadingTextView object, Integer value) {
            object.setLoadingText(value);
        }

        @Override
        public Integer get(LoadingTextView object) {
            return object.getLoadingText();
        }
    };

    private int getLoadingText() {
        return step;
    }

    private void setLoadingText(Integer frame) {
        step = frame;
        String text = baseText;
        // The dot count is step modulo 4: frame 2 shows the base text plus "..", and the end value
        // 4 wraps to 0, showing the bare text.
        switch (step % 4) {
            case 0:
                text = "" + baseText;
                break;
            case 1:
                text += ".";
                break;
            case 2:
                text += "..";
                break;
            case 3:
                text += "...";
                break;
        }
        setText(text);
    }

    public LoadingTextView(Context context) {
        this(context, null);
    }

    public LoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //初始化设置
        setTextSize(18);
        setTextColor(getResources().getColor(android.R.color.white));
        setGravity(Gravity.CENTER);

        // Created before showLoading is called, because that call starts it.
        animator = ObjectAnimator.ofInt(this, LOADING_TEXT, 0, 4);
        animator.setDuration(1000);
        animator.setRepeatCount(Animation.INFINITE);
        showLoading();
    }

    public void hideLoading() {
        // Cancel and restore the base text without dots.
        resumeOnAttach = false;
        animator.cancel();
        setText(baseText);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Records whether it was running so onAttachedToWindow can restart it; cancelling stops
        // text updates while the view is off screen.
        resumeOnAttach = animator.isStarted();
        animator.cancel();
        super.onDetachedFromWindow();
    }

    public void showLoading() {
        //保存一开始的 text
        baseText = getText().toString();

        step = 0;
        animator.start();
    }
}
