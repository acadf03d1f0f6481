/*
 * Forwards messages sent to a Handler on to a WheelView. The three message codes call invalidate,
 * a fling-style smoothScroll or onItemSelected, and any other code is ignored. The no-argument
 * Handler constructor takes the creating thread's Looper, so these calls run on that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {

    // 重绘
    public static final int MSG_INVALIDATE = 1000;
    // 平滑移动
    public static final int MSG_SMOOTH_SCROLL = 2000;
    // 选中后的回调
    public static final int MSG_ON_ITEM_SELECTED = 3000;

    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }


    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;
            case MSG_SMOOTH_SCROLL:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case MSG_ON_ITEM_SELECTED:
                wheelView.onItemSelected();
                break;
        }

    }
}
