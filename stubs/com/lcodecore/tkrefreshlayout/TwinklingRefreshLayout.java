// Stand-in for tkrefreshlayout's TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout), which
// no registry serves: pulling its content down from the top asks the listener to refresh, and
// pulling up at the bottom asks it to load more, while loading more is enabled.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.RefreshListenerAdapter;

/**
 * Takes over a drag past the touch slop at an edge the content can't scroll past; release starts a
 * refresh or a load more, each blocked until its finish call.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;
    private View header;
    private boolean enableLoadmore = true;
    private boolean refreshing, loading;
    private float downY;
    private final int touchSlop;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void finishRefreshing() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        loading = false;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = event.getY() - downY;
            return (dy > touchSlop && !content.canScrollVertically(-1))
                    || (dy < -touchSlop && !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            float dy = event.getY() - downY;
            // Any pull past the slop refreshes, with nothing dragged, unlike the library, which
            // moves the header with the finger.
            if (dy > touchSlop && !refreshing) {
                refreshing = true;
                if (header != null) {
                    header.setVisibility(VISIBLE);
                }
                listener.onRefresh(this);
            } else if (dy < -touchSlop && enableLoadmore && !loading) {
                loading = true;
                listener.onLoadMore(this);
            }
        }
        return true;
    }
}
