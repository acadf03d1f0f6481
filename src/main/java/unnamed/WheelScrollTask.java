/*
 * Timer task that flings a WheelView. Each run moves the wheel by a tenth of the remaining
 * velocity, and it stops when that velocity is spent or, for a non-looping wheel, when an end is
 * reached.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 循环滚动时的任务
 */
public final class WheelScrollTask extends TimerTask {
    public int velocity = Integer.MAX_VALUE, step = 0;

    public int initialVelocity;
    public final WheelView wheelView;

    public WheelScrollTask(WheelView wheelView, int initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public final void run() {

        // Integer.MAX_VALUE marks the first run, when the starting velocity is loaded.
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }

        // E.g. velocity 50 moves 5 and leaves 45. Once 10% truncates to 0, a step of 1 in the
        // velocity's direction keeps the wheel moving until velocity reaches 1.
        step = (int) (velocity * 0.1F);
        if (step == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(velocity) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float topLimitation = -wheelView.getInitPosition() * itemHeight;
            float bottomLimitation = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Past either end the step is undone before stopping, so the scroll stays within the
            // item range.
            if (wheelView.getTotalScrollY() <= topLimitation || wheelView.getTotalScrollY() >= bottomLimitation) {
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        wheelView.getHandler().sendEmptyMessage(1000);
        velocity -= step;
    }
}
