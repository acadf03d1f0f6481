/*
 * Moves the view with the finger, clamped to its parent's bounds, while still passing every event
 * on to normal click handling.
 */
package com.example.overtime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating entry that the user can drag inside its parent. isDrag() tells a drag from a tap, so
 * the click listener can ignore the click that ends a drag.
 */
public class DragView extends AppCompatImageView {
    public float downX, downY;
    public boolean drag;
    public int touchSlop;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /**
     * Stays true from the first move past the slop until the next down, so a click listener called
     * on the up can still see it.
     */
    public boolean isDrag() {
        return drag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drag = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // getX/getY are relative to the view, and the view moves with the finger. The
                // offset from the original grab point is therefore the step to apply, which is why
                // downX/downY are not updated.
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (drag || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    drag = true;
                    View parent = (View) getParent();
                    // For example, in a 1080 px wide parent a 120 px view can sit anywhere from x
                    // 0 to x 960.
                    float x = Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                }
                break;
            default:
                break;
        }
        // Calling super keeps press state and click delivery working.
        return super.onTouchEvent(event);
    }
}
