package com.cmcm.cmgame.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DeviceInfo4;

/**
 * 游戏加载页面的ImageView
 */
public class GameLoadingView extends AppCompatImageView {

    //是否还需尝试旋转图片，只在第一次设置横屏下的竖图时旋转
    public boolean autoRotate = true;

    public GameLoadingView(Context context) {
        super(context);
    }

    public GameLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True only while autoRotate is set, the screen is not portrait according to DeviceInfo4, and
     * the image is taller than it is wide. A square image is never rotated.
     */
    private boolean shouldRotate(int imgHeight, int imgWidth) {
        return autoRotate && !DeviceInfo4.isPortrait(getContext()) && imgHeight > imgWidth;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if(bm != null
                && shouldRotate(bm.getHeight(), bm.getWidth())) {
            // Cleared before rotating, so the recursive setImageBitmap call with the rotated
            // bitmap falls through to super. Rotation therefore happens once per view.
            autoRotate = false;
            try {
                setImageBitmap(rotateBitmap(bm));
                return;
            } catch (Exception e) {
                // If rotation throws, the original bitmap is shown unrotated.
                super.setImageBitmap(bm);
            }
        }
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        if(drawable != null
                && shouldRotate(drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth())) {
            autoRotate = false;
            try {
                // Goes through setImageBitmap, which will not rotate again because autoRotate is
                // already false.
                setImageBitmap(drawableToBitmap(drawable));
                return;
            } catch (Exception e) {
                super.setImageDrawable(drawable);
            }
        }
        super.setImageDrawable(drawable);
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // An opaque drawable uses RGB_565, at 2 bytes per pixel instead of 4. For example,
        // 1080x1920 takes 4,147,200 bytes rather than 8,294,400. Any other drawable keeps
        // ARGB_8888 so alpha survives.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // A drawable with no intrinsic size reports -1, so createBitmap throws. The caller catches
        // this and shows the drawable as is.
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return rotateBitmap(bitmap);
    }

    private Bitmap rotateBitmap(Bitmap bm) {
        Matrix matrix = new Matrix();
        // Turns the image 90 degrees counterclockwise, so a 600x1000 bitmap becomes 1000x600.
        matrix.postRotate(-90);
        // rotate bitmap
        Bitmap rotateBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        return rotateBitmap;
    }
}
