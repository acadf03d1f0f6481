/*
 * Draws its image as a circle with an optional ring border around it. Every image setter turns its
 * input into a Bitmap and calls initBitmapShader. initBitmapShader wraps the bitmap in a clamped
 * BitmapShader and derives the border and image rectangles and radii from the current view size.
 * updateMatrix then scales the bitmap in center-crop fashion. Setup is postponed through ready and
 * pendingSetup until the constructor finishes. The scale type is fixed at CENTER_CROP.
 */
package com.cmcm.cmgame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class CmGameRoundImageView extends ImageView {
	private final RectF imageRect = new RectF();
	/**
	 * Whole-view bounds; the border circle's radius is derived from these.
	 */
	private final RectF viewRect = new RectF();
	private final Matrix shaderMatrix = new Matrix();
	private final Paint imagePaint = new Paint();
	private final Paint borderPaint = new Paint();
	private int borderColor = -16777216;
	private int borderWidth = 0;
	private Bitmap bitmap;
	private BitmapShader shader;
	private int bitmapWidth;
	private int bitmapHeight;
	private float imageRadius;
	private float borderRadius;
	/**
	 * Has no field initializer, so a value set while the ImageView super constructor runs (for
	 * example, through setImageDrawable for a src attribute) survives once field initialization
	 * runs.
	 */
	private boolean ready;
	/**
	 * Set when setup is requested before ready becomes true. The constructor then runs the
	 * postponed setup.
	 */
	private boolean pendingSetup;

	public CmGameRoundImageView(Context context) {
		this(context, null);
	}

	/**
	 * Turns any drawable into a bitmap for the shader. A ColorDrawable, or a drawable without an
	 * intrinsic size, becomes a 1x1 bitmap that CLAMP spreads over the whole circle. Other
	 * drawables are drawn at their intrinsic size. Out of memory yields null, and shader setup is
	 * then skipped.
	 */
	private Bitmap getBitmapFromDrawable(Drawable drawable) {
		if (drawable == null) {
			return null;
		} else if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		} else {
			try {
				Bitmap bitmap;
				if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0
						|| drawable.getIntrinsicHeight() <= 0) {
					bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
				} else {
					bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
							drawable.getIntrinsicHeight(), BITMAP_CONFIG);
				}

				Canvas canvas = new Canvas(bitmap);
				drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				drawable.draw(canvas);
				return bitmap;
			} catch (OutOfMemoryError e) {
				return null;
			}
		}
	}

	/**
	 * Center-crop fit. With a 200x100 bitmap in a 100x100 imageRect, 200*100 > 100*100, so the
	 * scale is 100/100 = 1 and dx = (100-200)*0.5 = -50, which trims 50 px from each side. Offsets
	 * are rounded and shifted by borderWidth because imageRect starts at the border.
	 */
	private void updateMatrix() {
		this.shaderMatrix.set((Matrix) null);
		float fitScale;
		float dx = 0.0F;
		float dy = 0.0F;
		if ((float) this.bitmapWidth * this.imageRect.height() > this.imageRect.width() * (float) this.bitmapHeight) {
			fitScale = this.imageRect.height() / (float) this.bitmapHeight;
			dx = (this.imageRect.width() - (float) this.bitmapWidth * fitScale) * 0.5F;
		} else {
			fitScale = this.imageRect.width() / (float) this.bitmapWidth;
			dy = (this.imageRect.height() - (float) this.bitmapHeight * fitScale) * 0.5F;
		}

		this.shaderMatrix.setScale(fitScale, fitScale);
		this.shaderMatrix.postTranslate((float) ((int) (dx + 0.5F) + this.borderWidth), (float) ((int) (dy + 0.5F) + this.borderWidth));
		this.shader.setLocalMatrix(this.shaderMatrix);
	}

	public int getBorderColor() {
		return this.borderColor;
	}


	public int getBorderWidth() {
		return this.borderWidth;
	}


	public CmGameRoundImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void initBitmapShader() {
		// Returns early before any paint or shader is touched. During the super constructor, the
		// final fields with initializers are not yet assigned.
		if (!this.ready) {
			this.pendingSetup = true;
		} else if (this.bitmap != null) {
			this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			this.imagePaint.setAntiAlias(true);
			this.imagePaint.setShader(this.shader);
			this.borderPaint.setStyle(Paint.Style.STROKE);
			this.borderPaint.setAntiAlias(true);
			this.borderPaint.setColor(this.borderColor);
			this.borderPaint.setStrokeWidth((float) this.borderWidth);
			this.bitmapHeight = this.bitmap.getHeight();
			this.bitmapWidth = this.bitmap.getWidth();
			this.viewRect.set(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight());
			// The stroke is centered on its circle, so half the width is removed from each side.
			// For a 100x100 view with border 4, borderRadius = 48 (stroke spans 46 to 50),
			// imageRect spans 4 to 96, and imageRadius = 46.
			this.borderRadius = Math.min((this.viewRect.height() - (float) this.borderWidth) / 2.0F, (this.viewRect.width() - (float) this.borderWidth) / 2.0F);
			this.imageRect.set((float) this.borderWidth, (float) this.borderWidth, this.viewRect.width() - (float) this.borderWidth, this.viewRect.height() - (float) this.borderWidth);
			this.imageRadius = Math.min(this.imageRect.height() / 2.0F, this.imageRect.width() / 2.0F);
			this.updateMatrix();
			this.invalidate();
		}
	}

	public CmGameRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Calls the super method directly because this class's override only validates the value
		// and does not apply it.
		super.setScaleType(SCALE_TYPE);
		this.borderWidth = 0;
		this.borderColor = -16777216;

		this.ready = true;
		if (this.pendingSetup) {
			this.initBitmapShader();
			this.pendingSetup = false;
		}

	}

	@Override
	public ScaleType getScaleType() {
		return SCALE_TYPE;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Both circles share the center at integer half-width and half-height. The image is filled
		// by the shader and the border is stroked over it.
		if (this.getDrawable() != null) {
			canvas.drawCircle((float) (this.getWidth() / 2), (float) (this.getHeight() / 2), this.imageRadius, this.imagePaint);
			canvas.drawCircle((float) (this.getWidth() / 2), (float) (this.getHeight() / 2), this.borderRadius, this.borderPaint);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Radii and the matrix depend on the view size, so they are recomputed on every resize.
		this.initBitmapShader();
	}


	public void setBorderColor(int borderColor) {
		// Only the paint color changes, so a redraw is enough and no full setup is needed.
		if (borderColor != this.borderColor) {
			this.borderColor = borderColor;
			this.borderPaint.setColor(this.borderColor);
			this.invalidate();
		}
	}


	public void setBorderWidth(int borderWidth) {
		if (borderWidth != this.borderWidth) {
			this.borderWidth = borderWidth;
			// Border width changes both radii and the image rectangle, so setup runs again.
			this.initBitmapShader();
		}
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		this.bitmap = bm;
		this.initBitmapShader();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		this.bitmap = this.getBitmapFromDrawable(drawable);
		this.initBitmapShader();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		// Reads the drawable back after the super method has resolved the resource.
		this.bitmap = this.getBitmapFromDrawable(this.getDrawable());
		this.initBitmapShader();
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		if (scaleType != SCALE_TYPE) {
			throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
		}
	}

	private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;
	private static final Bitmap.Config BITMAP_CONFIG;

	static {
		BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
	}
}
