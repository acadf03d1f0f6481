/*
 * Decides whether a view is at least 80% visible. The view itself must be VISIBLE and attached to
 * a parent, each View among up to five ancestors must be VISIBLE, and its global visible rectangle
 * must cover at least 0.8 of its full width times height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class ViewUtils {
    /**
     * 判断视图80%是否可见
     */
    public static boolean isMostlyVisible(View view) {
        // 判断view是否你存在以及visibility属性是否是visibile
        if (null == view
                || View.VISIBLE != view.getVisibility()
                || null == view.getParent()) {
            return false;
        }
        // 控件本身的visibility属性都是true了，再着手判断父控件的visibility
        // 官方规定getVisibility()有三个返回值：
        // View.VISIBLE(0x00000000)
        // View.INVISIBLE(0x00000004)
        // View.GONE(0x00000008)
        // 最多向上检查5层父控件，任一不可见即返回false
        View parent = view;
        for (int i = 0; i < 5; i++) {
            if (parent != null && parent.getParent() instanceof View) {
                parent = (View) parent.getParent();
                if (null != parent && View.VISIBLE != parent.getVisibility()) {
                    return false;
                }
            }
        }

        // 前面是控件显示的必要条件，然后就是最核心的项目，在界面上绘制了
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        // 取出宽高，计算出view的绘制总区域，再计算可绘制区域所占百分比
        double visualArea = rect.width() * rect.height();
        double totalArea = view.getWidth() * view.getHeight();
        // For example, a 100x200 view with 100x150 on screen gives 15000 / 20000 = 0.75, which
        // fails the 0.8 threshold.
        double visualPercentage = visualArea / totalArea;
        // 设定页面可见百分比
        if (visualPercentage < 0.80f) {
            return false;
        }

        return true;
    }
}
