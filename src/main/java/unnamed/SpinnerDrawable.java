/*
 * Draws an animated circular progress spinner: a colored arc whose start and end grow in turn
 * while the whole drawable rotates. RingState keeps the arc's trim fractions, its own rotation,
 * the palette and the paints, and sends every change through mCallback to invalidate the drawable.
 * One infinitely repeating Animation, run on the parent view, drives the motion in
 * applyTransformation. Its repeat callback saves the reached state as the next cycle's starting
 * point and moves to the next color. start() picks a short finishing pass when an arc is still
 * visible and the normal 1333 ms cycle otherwise, and stop() clears the animation and resets the
 * ring to an empty arc.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class SpinnerDrawable extends Drawable implements Animatable {
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator END_INTERPOLATOR = new EndInterpolator();
    public static final Interpolator START_INTERPOLATOR = new StartInterpolator();
    /**
     * Default palette of a single black; setColorSchemeColors replaces it on the ring.
     */
    public final int[] mColors;
    public final RingState mRing;
    /**
     * Forwards RingState's invalidate and schedule requests to this drawable, so each ring setter
     * that invalidates causes this drawable to be invalidated.
     */
    public final Drawable.Callback mCallback;
    public Resources mResources;
    public Animation mAnimation;
    /**
     * Degrees the whole canvas is turned about the bounds center in draw.
     */
    public float mRotation;
    public double mWidth;
    public double mHeight;
    public View mParentView;
    /**
     * Cycle counter kept in 0..4 by the repeat callback; it sets where each cycle's group rotation
     * begins.
     */
    public float mRotationCount;
    /**
     * True while the pass started by start() collapses an arc left from earlier; the next repeat
     * clears it.
     */
    public boolean mFinishing;
    public boolean mShowArrow = false;

    public SpinnerDrawable(Context context, View parent) {
        mColors = new int[]{Color.BLACK};

        mCallback = new Drawable.Callback() {
            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                unscheduleSelf(what);
            }

            @Override
            public void invalidateDrawable(Drawable d) {
                invalidateSelf();
            }

            @Override
            public void scheduleDrawable(Drawable d, Runnable what, long when) {
                scheduleSelf(what, when);
            }
        };
        mParentView = parent;
        mResources = context.getResources();
        mRing = new RingState(this.mCallback);
        mRing.setColors(mColors);
        // Style 1 selects the 40 dp size set; this call must come after mResources and mRing are
        // assigned, because it reads the density and writes into the ring.
        setStrokeStyle(1);
        setupAnimations();
    }

    private void setupAnimations() {
        final RingState ring = this.mRing;
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation transformation) {
                if (mFinishing) {
                    applyFinishTranslation(SpinnerDrawable.this, interpolatedTime, ring);
                } else {
                    // Offset is strokeWidth / (2π × arrowScale) passed through toRadians; at
                    // density 2 the default style gives 5 / (2π × 17.5) ≈ 0.0455, about 0.0008
                    // after conversion, slightly shortening how far the end trim advances.
                    float offset = (float) Math.toRadians((double) ring.getStrokeWidth() / (6.283185307179586D * (double) ring.getArrowScale()));

                    float startingEndTrim = ring.getStartingEndTrim();
                    float startingStartTrim = ring.getStartingStartTrim();
                    float startingRotation = ring.getStartingRotation();
                    // The end trim moves up to 0.8 − offset of a turn during the first half of the
                    // cycle and the start trim 0.8 during the second half, so the arc first grows
                    // and then shrinks from its tail.
                    float nextEndTrim = startingEndTrim + (0.8F - offset) * SpinnerDrawable.getStartInterpolator().getInterpolation(interpolatedTime);
                    float nextStartTrim = startingStartTrim + (SpinnerDrawable.getEndInterpolator().getInterpolation(interpolatedTime) * 0.8F);
                    // If the trims drift a full turn or more apart, the end is set half a turn
                    // ahead of the start, keeping the arc below a full circle.
                    if (Math.abs(nextEndTrim - nextStartTrim) >= 1.0F) {
                        nextEndTrim = nextStartTrim + 0.5F;
                    }

                    ring.setEndTrim(nextEndTrim);
                    ring.setStartTrim(nextStartTrim);
                    // The ring itself advances a quarter turn per cycle on top of the group
                    // rotation.
                    ring.setRotation(startingRotation + 0.25F * interpolatedTime);

                    // Each cycle turns the group 144° (720 / 5), starting at 144° × rotationCount;
                    // count 2 at t = 0.5 gives 72 + 288 = 360°, and five cycles cover 720° before
                    // the count wraps to 0.
                    float groupRotation = 720.0F / 5.0F * interpolatedTime + 720.0F * (SpinnerDrawable.getRotationCount(SpinnerDrawable.this) / 5.0F);
                    SpinnerDrawable.this.setRotation(groupRotation);
                    // Stops once the parent view has been detached from its own parent, so the
                    // animation does not keep running for a view that is out of the hierarchy.
                    if(mParentView.getParent()==null){
                        SpinnerDrawable.this.stop();
                    }
                }
            }
        };
        // Infinite RESTART repeats make onAnimationRepeat fire at each cycle end, where the
        // per-cycle state is advanced; the linear interpolator leaves the shaping to the two trim
        // interpolators.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(LINEAR_INTERPOLATOR);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setRotationCount(SpinnerDrawable.this, 0.0F);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Saving before the start trim is set makes the next cycle's trims and rotation
                // continue from where this one ended, and the color steps once per cycle.
                ring.storeOriginals();
                ring.goToNextColor();
                ring.setStartTrim(ring.getEndTrim());
                // The end of a finishing pass switches back to the normal 1333 ms cycle without
                // advancing rotationCount.
                if (mFinishing) {
                    mFinishing = false;
                    animation.setDuration(1333L);
                    ring.setShowArrow(false);
                } else {
                    SpinnerDrawable.setRotationCount(SpinnerDrawable.this, (getRotationCount(SpinnerDrawable.this) + 1.0F) % 5.0F);
                }

            }
        });
        this.mAnimation = animation;
    }

    public void setRotation(float rotation) {
        this.mRotation = rotation;
        this.invalidateSelf();
    }

    /**
     * Stores the drawable's intrinsic size and pushes stroke, arrow and inset values into the
     * ring; setInsets depends on the arrow scale set just before it.
     */
    public void setSizeParameters(double width, double height, double arrowScale, double strokeWidth, float arrowWidth, float arrowHeight) {
        RingState ring = this.mRing;
        this.mWidth = width;
        this.mHeight = height;
        ring.setStrokeWidth((float) strokeWidth);
        ring.setArrowScale(arrowScale);
        ring.setColorIndex(0);
        ring.setArrowDimensions(arrowWidth, arrowHeight);
        ring.setInsets((int) mWidth, (int) mHeight);
    }

    /**
     * Rotates the canvas by mRotation around the center, lets the ring draw, then restores the
     * canvas so the rotation does not carry into later drawing.
     */
    @Override
    public void draw(Canvas c) {
        Rect bounds = this.getBounds();
        int saveCount = c.save();
        c.rotate(this.mRotation, bounds.exactCenterX(), bounds.exactCenterY());
        mRing.draw2(c, bounds);
        c.restoreToCount(saveCount);
    }

    @Override
    public int getAlpha() {
        return mRing.getAlpha2();
    }

    @Override
    public void setAlpha(int alpha) {
        mRing.setAlpha2(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter makeSlateColorFilter) {
        mRing.setColorFilter2(makeSlateColorFilter);
    }

    /**
     * -3 is PixelFormat.TRANSLUCENT, the value for content that may be partly transparent.
     */
    @Override
    public int getOpacity() {
        return -3;
    }

    /**
     * Running means the parent has started the animation and it has not ended.
     */
    @Override
    public boolean isRunning() {
        return mAnimation.hasStarted() && !mAnimation.hasEnded();
    }

    /**
     * A visible arc (end trim differing from start trim) first gets a 666 ms finishing pass;
     * otherwise the ring is reset to color 0 and zero trims and the 1333 ms cycle starts directly.
     * Both paths run the animation on the parent view.
     */
    @Override
    public void start() {
        mAnimation.reset();
        mRing.storeOriginals();
        mRing.setShowArrow(mShowArrow);
        if (mRing.getEndTrim() != mRing.getStartTrim()) {
            mFinishing = true;
            mAnimation.setDuration(666L);
            mParentView.startAnimation(mAnimation);
        } else {
            mRing.setColorIndex(0);
            mRing.resetOriginals();
            mAnimation.setDuration(1333L);
            mParentView.startAnimation(mAnimation);

        }

    }

    /**
     * Resets everything start() relies on, so a later start() begins from an empty arc with the
     * first color.
     */
    @Override
    public void stop() {
        mParentView.clearAnimation();
        setRotation(0.0F);
        mRing.setShowArrow(false);
        mRing.setColorIndex(0);
        mRing.resetOriginals();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) mHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) mWidth;
    }

    /**
     * Sizes scale with display density: style 0 uses a 56 dp size, 12.5 dp arrow scale, 3 dp
     * stroke and a 12×6 dp arrow, and any other value uses 40 dp, 8.75 dp, 2.5 dp and 10×5 dp; at
     * density 2 the latter gives an 80 px square with a 5 px stroke.
     */
    public void setStrokeStyle(int strokeStyle) {
        float density = this.mResources.getDisplayMetrics().density;
        if (strokeStyle == 0) {
            double width = (double) (56.0F * density);
            this.setSizeParameters(width, width, (double) (12.5F * density), (double) (3.0F * density), 12.0F * density, 6.0F * density);
        } else {
            double width = (double) (40.0F * density);
            this.setSizeParameters(width, width, (double) (8.75F * density), (double) (2.5F * density), 10.0F * density, 5.0F * density);
        }
    }

    /**
     * Needs at least one color, because draw indexes mColors and goToNextColor takes the index
     * modulo its length.
     */
    public void setColorSchemeColors(int... colors) {
        mRing.setColors(colors);
        mRing.setColorIndex(0);
    }

    /**
     * Finishing pass: the start trim moves linearly to the saved end trim, collapsing the arc,
     * while the ring rotation moves toward floor(startingRotation / 0.8) + 1; for example, a saved
     * rotation of 0.5 heads for 1.0.
     */
    private void interpolateFinish(float interpolatedTime, RingState state) {
        float targetRotation = (float) (Math.floor((double) (state.getStartingRotation() / 0.8F)) + 1.0D);
        float startTrim = state.getStartingStartTrim() + (state.getStartingEndTrim() - state.getStartingStartTrim()) * interpolatedTime;
        state.setStartTrim(startTrim);
        float currentRotation = state.getStartingRotation() + (targetRotation - state.getStartingRotation()) * interpolatedTime;
        state.setRotation(currentRotation);

    }

    /**
     * Static accessors used by the anonymous animation and listener classes to read and write the
     * cycle counter.
     */
    public static float getRotationCount(SpinnerDrawable progressDrawable) {
        return progressDrawable.mRotationCount;
    }

    public static float setRotationCount(SpinnerDrawable progressDrawable, float rotationCount) {
        return progressDrawable.mRotationCount = rotationCount;
    }

    public static Interpolator getStartInterpolator() {
        return START_INTERPOLATOR;
    }

    public static Interpolator getEndInterpolator() {
        return END_INTERPOLATOR;
    }

    public static void applyFinishTranslation(SpinnerDrawable progressDrawable, float interpolatedTime, RingState state) {
        progressDrawable.interpolateFinish(interpolatedTime, state);
    }

    public static View getParentView(SpinnerDrawable progressDrawable) {
        return progressDrawable.mParentView;
    }

    /**
     * Geometry and paint state of the arc; trims and rotations are fractions of a full turn, and
     * the mStarting* fields hold the values each animation cycle interpolates from.
     */
    public static class RingState {
        public final Callback mCallback;
        public final RectF mBounds = new RectF();
        public final Paint mPaint = new Paint();
        public final Paint mArrowPaint = new Paint();
        public final Paint mCirclePaint = new Paint();
        public float mStartTrim = 0.0F;
        public float mEndTrim = 0.0F;
        public float mRotation = 0.0F;
        public float mStartingStartTrim;
        public float mStartingEndTrim;
        public float mStartingRotation;
        public int[] mColors;
        public float mStrokeWidth;
        public float mStrokeInset;
        public int mColorIndex;
        public Path mArrowPath;
        public double mArrowScale;
        public int mArrowWidth;
        public int mArrowHeight;
        public int mAlpha = 255;
        public boolean mShowArrow;

        public RingState(Callback callback) {
            // Defaults until setStrokeWidth and setInsets replace them; the paint's own stroke
            // width is set only by setStrokeWidth.
            this.mStrokeWidth = 5.0F;
            this.mStrokeInset = 2.5F;
            this.mCallback = callback;
            this.mPaint.setStrokeCap(Paint.Cap.SQUARE);
            this.mPaint.setAntiAlias(true);
            this.mPaint.setStyle(Paint.Style.STROKE);
            this.mArrowPaint.setStyle(Paint.Style.FILL);
            this.mArrowPaint.setAntiAlias(true);
        }

        private void invalidateSelf2() {
            // Passes null because the forwarding callback ignores its argument and invalidates the
            // outer drawable.
            this.mCallback.invalidateDrawable(null);
        }

        public float getStartTrim() {
            return this.mStartTrim;
        }

        public void setStartTrim(float mStartTrim) {
            this.mStartTrim = mStartTrim;
            this.invalidateSelf2();
        }

        public float getStartingEndTrim() {
            return this.mStartingEndTrim;
        }

        public float getEndTrim() {
            return this.mEndTrim;
        }

        public void setEndTrim(float mEndTrim) {
            this.mEndTrim = mEndTrim;
            this.invalidateSelf2();
        }

        public float getStartingRotation() {
            return this.mStartingRotation;
        }

        public void setRotation(float mRotation) {
            this.mRotation = mRotation;
            this.invalidateSelf2();
        }

        public float getStartingStartTrim() {
            return this.mStartingStartTrim;
        }

        // Remembers the current trim and rotation as the base for the next cycle
        public void storeOriginals() {
            this.mStartingStartTrim = this.mStartTrim;
            this.mStartingEndTrim = this.mEndTrim;
            this.mStartingRotation = this.mRotation;
        }

        public void resetOriginals() {
            this.mStartingStartTrim = 0.0F;
            this.mStartingEndTrim = 0.0F;
            this.mStartingRotation = 0.0F;
            this.setStartTrim(0.0F);
            this.setEndTrim(0.0F);
            this.setRotation(0.0F);
        }

        public void setColors(int[] mColors) {
            this.mColors = mColors;
            this.setColorIndex(0);
        }

        public void goToNextColor() {
            this.setColorIndex((this.mColorIndex + 1) % this.mColors.length);
        }

        public float getStrokeWidth() {
            return this.mStrokeWidth;
        }

        public void setStrokeWidth(float strokeWidth) {
            this.mStrokeWidth = strokeWidth;
            this.mPaint.setStrokeWidth(strokeWidth);
            this.invalidateSelf2();
        }

        /**
         * The inset is half the smaller side minus the arrow scale, so 80 px with an arrow scale
         * of 17.5 gives 22.5 px; without a positive arrow scale it falls back to half the stroke
         * width rounded up.
         */
        public void setInsets(int width, int height) {
            float minSize = (float) Math.min(width, height);
            double insetSize;
            if (this.mArrowScale > 0.0D && minSize >= 0.0F) {
                insetSize = (double) (minSize / 2.0F) - this.mArrowScale;
            } else {
                insetSize = Math.ceil((double) (this.mStrokeWidth / 2.0F));
            }

            this.mStrokeInset = (float) insetSize;
        }

        public double getArrowScale() {
            return this.mArrowScale;
        }

        public void setArrowScale(double mArrowScale) {
            this.mArrowScale = mArrowScale;
        }

        public void setArrowDimensions(float width, float height) {
            this.mArrowWidth = (int) width;
            this.mArrowHeight = (int) height;
        }

        public void setColorIndex(int index) {
            this.mColorIndex = index;
        }

        public int getAlpha2() {
            return this.mAlpha;
        }

        public void setAlpha2(int alpha) {
            this.mAlpha = alpha;
        }

        public void setColorFilter2(ColorFilter filter) {
            this.mPaint.setColorFilter(filter);
            this.invalidateSelf2();
        }

        public void setShowArrow(boolean show) {
            if (this.mShowArrow != show) {
                this.mShowArrow = show;
                this.invalidateSelf2();
            }
        }

        /**
         * Insets the bounds so the stroke stays inside them, then converts trims plus rotation to
         * degrees: start 0.1, end 0.5 and rotation 0.25 give 126° to 270°, a 144° sweep drawn in
         * the current color.
         */
        public void draw2(Canvas c, Rect bounds) {
            RectF arcBounds = this.mBounds;
            arcBounds.set(bounds);
            arcBounds.inset(this.mStrokeInset, this.mStrokeInset);
            float startAngle = (this.mStartTrim + this.mRotation) * 360.0F;
            float endAngle = (this.mEndTrim + this.mRotation) * 360.0F;
            float sweepAngle = endAngle - startAngle;
            this.mPaint.setColor(this.mColors[this.mColorIndex]);
            c.drawArc(arcBounds, startAngle, sweepAngle, false, this.mPaint);
            this.drawTriangle(c, startAngle, sweepAngle, bounds);
            // Below full alpha, a circle is drawn over the bounds with alpha 255 − mAlpha.
            if (this.mAlpha < 255) {
                this.mCirclePaint.setAlpha(255 - this.mAlpha);
                c.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), (float) (bounds.width() / 2), this.mCirclePaint);
            }

        }

        /**
         * Draws only while the arrow is shown; the path is created once and reset on later calls,
         * then turned to the arc's leading end (start plus a non-negative sweep).
         */
        private void drawTriangle(Canvas c, float startAngle, float sweepAngle, Rect bounds) {
            if (this.mShowArrow) {
                if (this.mArrowPath == null) {
                    this.mArrowPath = new Path();
                    this.mArrowPath.setFillType(Path.FillType.EVEN_ODD);
                } else {
                    this.mArrowPath.reset();
                }

                this.mArrowPath.moveTo(0.0F, 0.0F);
                this.mArrowPath.close();
                this.mArrowPaint.setColor(this.mColors[this.mColorIndex]);
                c.rotate(startAngle + (sweepAngle < 0.0F ? 0.0F : sweepAngle) - 0.0F, bounds.exactCenterX(), bounds.exactCenterY());
                c.drawPath(this.mArrowPath, this.mArrowPaint);
            }

        }
    }

    /**
     * Runs the accelerate-decelerate curve over the first half of the cycle and holds 1
     * afterwards; input 0.25 maps to 0.5, and anything from 0.5 on maps to 1.
     */
    public static class StartInterpolator extends AccelerateDecelerateInterpolator {
        public StartInterpolator() {
        }

        @Override
        public float getInterpolation(float input) {
            return super.getInterpolation(Math.min(1.0F, input * 2.0F));
        }
    }

    /**
     * Holds 0 for the first half and runs the curve over the second half; input 0.75 maps to 0.5
     * and 1 maps to 1.
     */
    public static class EndInterpolator extends AccelerateDecelerateInterpolator {
        public EndInterpolator() {
        }

        @Override
        public float getInterpolation(float input) {
            return super.getInterpolation(Math.max(0.0F, (input - 0.5F) * 2.0F));
        }
    }
}
