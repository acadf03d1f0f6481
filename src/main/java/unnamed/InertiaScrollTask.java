/*
 * Drives an inertial fling on a WheelView as a TimerTask. Each run shifts the wheel's total scroll
 * by a hundredth of the current velocity, decays the velocity by 20 toward zero and sends message
 * 1000 to the wheel's handler. Once the velocity's magnitude is 20 or less, it calls cancelFuture
 * and sends message 2000 instead. The velocity field carries state between runs; the first run
 * replaces its sentinel with the clamped initial velocity.
 */
package unnamed;

import android.os.Handler;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class InertiaScrollTask extends TimerTask {
  public final WheelView wheelView;
  public final float initialVelocity;
  public float velocity;

  public InertiaScrollTask(WheelView wheelView, float velocity) {
    this.wheelView = wheelView;
    this.initialVelocity = velocity;
    // Sentinel: the velocity is taken from initialVelocity on the first run
    this.velocity = 2147483647.0F;
  }

  @Override
  public final void run() {
    if (this.velocity == 2147483647.0F) {
      // Clamp the fling speed to +-2000
      if (Math.abs(this.initialVelocity) > 2000.0F) {
        if (this.initialVelocity > 0.0F) {
          this.velocity = 2000.0F;
        } else {
          this.velocity = -2000.0F;
        }
      } else {
        this.velocity = this.initialVelocity;
      }
    }

    // This branch ends the fling once the magnitude has fallen to 20 or below.
    if (Math.abs(this.velocity) >= 0.0F && Math.abs(this.velocity) <= 20.0F) {
      this.wheelView.cancelFuture();
      Handler handler = this.wheelView.getHandler();
      handler.sendEmptyMessage(2000);
    } else {
      // The step is truncated to an int: velocity 2000 moves 20, 150 moves 1, and any magnitude
      // below 100 moves 0.
      int i = (int) ((this.velocity) / 100.0F);
      WheelView wv = this.wheelView;
      wv.setTotalScrollY(wv.getTotalScrollY() - (float) i);

      if (!this.wheelView.isLoop()) {
        float itemHeight = this.wheelView.getItemHeight();
        // Worked example: with initPosition 2, 10 items and an item height of 50, top is -100 and
        // bottom is 350.
        float top = -((float) this.wheelView.getInitPosition()) * itemHeight;
        float bottom = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
        double halfViewHeight = this.wheelView.getItemHeight() * .25;
        // Within a quarter item of a bound, that bound becomes the pre-step position (totalScrollY
        // + i), so the clamp below can pull the wheel back to where it was before this step.
        if (this.wheelView.getTotalScrollY() - halfViewHeight < top) {
          top = (float) this.wheelView.getTotalScrollY() + (float) i;
        } else if (this.wheelView.getTotalScrollY() + halfViewHeight > bottom) {
          bottom = (float) this.wheelView.getTotalScrollY() + (float) i;
        }
        // Bounce back once the scroll passes the first or last item
        if (this.wheelView.getTotalScrollY() <= top) {
          // Velocity ±40 gives a zero step (40/100 truncates to 0). It decays to ±20 at the end of
          // this run, so the next run stops the fling without further movement.
          this.velocity = 40.0F;
          this.wheelView.setTotalScrollY((int) top);
        } else if (this.wheelView.getTotalScrollY() >= bottom) {
          this.wheelView.setTotalScrollY((int) bottom);
          this.velocity = -40.0F;
        }
      }
      // Linear decay: a clamped 2000 reaches 20 after 99 runs, and the 100th run ends the fling.
      if (this.velocity < 0.0F) {
        this.velocity += 20.0F;
      } else {
        this.velocity -= 20.0F;
      }
      // 通过 handler 发送了一个自定义的消息（值为 1000）
      this.wheelView.getHandler().sendEmptyMessage(1000);
    }
  }
}
