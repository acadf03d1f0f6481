package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/** Listener of a TwinklingRefreshLayout; override the calls of interest. */
public class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
