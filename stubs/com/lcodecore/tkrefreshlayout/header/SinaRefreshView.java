// Stand-in for tkrefreshlayout's SinaRefreshView header (com.lcodecore:tkrefreshlayout), which
// no registry serves: an arrow and a line of text shown above the list while it is pulled.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SinaRefreshView extends LinearLayout {
    private final ImageView arrow;

    public SinaRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        arrow = new ImageView(context);
        addView(arrow);
        TextView text = new TextView(context);
        text.setText("下拉刷新");
        addView(text);
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }
}
