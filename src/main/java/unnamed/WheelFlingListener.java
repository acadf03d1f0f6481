/*
 * Gesture listener that turns a fling on the wheel into a scroll of the stored WheelView.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        super();
        this.wheelView = wheelView;
    }

    /**
     * Only velocityY is passed to scrollBy, so the horizontal part of a fling is dropped;
     * returning true marks the fling as consumed.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.wheelView.scrollBy(velocityY);
        return true;
    }
}
