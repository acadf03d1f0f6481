/*
 * Draws a 270-degree arc and redraws itself every 16 ms with its start angle moved 8 degrees, so
 * the arc seems to spin for as long as the view is visible.
 */
package com.example.overtime.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A spinning arc shown while something loads. */
public class CircleLoader extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;

    public CircleLoader(Context context) {
        this(context, null);
    }

    public CircleLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1880F6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = paint.getStrokeWidth();
        // The oval is inset by the full stroke width so that the stroke, which is centred on the
        // oval's edge, stays inside the view.
        oval.set(s, s, getWidth() - s, getHeight() - s);
        canvas.drawArc(oval, angle, 270, false, paint);
        if (getVisibility() == VISIBLE) {
            // The modulo keeps angle between 0 and 352. At 8 degrees per frame of about 16 ms, a
            // full turn takes 45 frames, about 0.72 s. Once the view is not VISIBLE, no redraw is
            // posted and the spin stops.
            angle = (angle + 8) % 360;
            postInvalidateDelayed(16);
        }
    }
}
