/*
 * Builds a small popup list of three text items on a translucent black background and reports
 * which one was tapped by its index in ITEMS. Callers construct it, call setup to fill and measure
 * the layout, then may read getMenuWidth and getMenuHeight to place it and call setDirection to
 * align the items.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/** The float ball's menu: refresh, more, quit (item 0, 1, 2). */
public class PopupMenu extends PopupWindow {
    public static final String[] ITEMS = {"刷新", "更多", "退出"};

    public interface OnItemClickListener {
        void onItemClick(int which);
    }

    private final Context context;
    private final LinearLayout layout;
    private OnItemClickListener listener;
    private int direction;

    public PopupMenu(Context context) {
        super(context);
        this.context = context;
        layout = new LinearLayout(context);
    }

    /**
     * Must run before the popup is shown; each call appends another full set of items to the same
     * layout.
     */
    public void setup() {
        layout.setBackgroundColor(0xCC000000);
        for (int i = 0; i < ITEMS.length; i++) {
            // The loop index is copied into a final local so each click listener reports its own
            // item.
            final int which = i;
            TextView item = new TextView(context);
            item.setText(ITEMS[i]);
            item.setTextColor(Color.WHITE);
            int pad = DeviceInfo4.dip2px(context, 10);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the listener runs, so the listener sees it already
                    // dismissed.
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(which);
                    }
                }
            });
            layout.addView(item);
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // Measuring here gives getMenuWidth and getMenuHeight a size before the popup is ever
        // shown.
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    public int getMenuWidth() {
        return layout.getMeasuredWidth();
    }

    public int getMenuHeight() {
        return layout.getMeasuredHeight();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** 1: opens to the left of a ball docked right; 2: to the right of a ball docked left. */
    public void setDirection(int direction) {
        this.direction = direction;
        // Any direction other than 1 aligns the items to the start.
        layout.setGravity(direction == 1 ? android.view.Gravity.END : android.view.Gravity.START);
    }
}
