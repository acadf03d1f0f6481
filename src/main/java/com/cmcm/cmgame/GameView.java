/*
 * Builds the game centre screen as one vertical column: a recent-play strip, a scrolling bar of
 * tab labels, and a grid that fills the rest of the height. showTabs rebuilds the labels from the
 * SDK's tab data and then calls selectTab. selectTab recolours the labels, collects that tab's
 * games, and decides whether an ad row follows them. The index of the chosen tab, kept in
 * selected, survives a rebuild. inflate must be called once after construction: it draws the first
 * tabs and registers the refresh receiver, which onDetachedFromWindow later removes.
 */
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabInfo;
import com.cmcm.cmgame.gamedata.bean.GameClassifyNode;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.view.CmGameRecentPlayView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdIdProvider;
import unnamed.CmGameSdk;
import unnamed.DeviceInfo4;
import unnamed.FeedListAdManager;
import unnamed.GameCategoryManager;
import unnamed.GameGridAdapter;
import unnamed.GameListAdManager;
import unnamed.GameListAdViewHolder;
import unnamed.GameListReadyCallback;
import unnamed.GameSdkConfig;

/**
 * The game centre: recently played strip, a tab per classify tab, and the selected tab's game grid,
 * which ends with an ad row where the game-list ad config shows one for that tab.
 */
public class GameView extends LinearLayout {
    /**
     * View type for the trailing ad row. Game rows use 0.
     */
    private static final int TYPE_AD = 1;
    private final LinearLayout tabBar;
    private final RecyclerView grid;
    /**
     * True when the grid ends with one extra ad row. selectTab sets it before handing the games to
     * the adapter.
     */
    private boolean adRow;
    private final GameGridAdapter adapter = new GameGridAdapter() {
        @Override
        public int getItemCount() {
            // Example: with 7 games and an ad row there are 8 items, and position 7 is the ad.
            return mGames.size() + (adRow ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // Only the position just past the last game can be an ad, because getItemCount adds at
            // most one item.
            return position < mGames.size() ? 0 : TYPE_AD;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_AD) {
                return new GameListAdViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cmgame_sdk_feed_ad_item, parent, false));
            }
            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Ad holders load their own ad when bound. All other holders are bound by the base
            // adapter.
            if (holder instanceof GameListAdViewHolder) {
                ((GameListAdViewHolder) holder).loadAndShowAd(position);
            } else {
                super.onBindViewHolder(holder, position);
            }
        }
    };
    /**
     * Never null. A missing tab list from the SDK becomes an empty list in showTabs.
     */
    private List<CmGameClassifyTabInfo> tabs = new ArrayList<>();
    /**
     * The chosen tab index. showTabs clamps it against the new tab count.
     */
    private int selected;
    /**
     * A refresh broadcast rebuilds the tabs and reselects the clamped index.
     */
    private final BroadcastReceiver refresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showTabs();
        }
    };

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // In these layout params, -1 fills the width and -2 wraps the height.
        addView(new CmGameRecentPlayView(context), new LayoutParams(-1, -2));
        tabBar = new LinearLayout(context);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(tabBar);
        addView(scroll, new LayoutParams(-1, -2));
        grid = new RecyclerView(context);
        final GridLayoutManager layout = new GridLayoutManager(context, 3);
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The ad row takes the full width of all three columns, and each game takes one
                // column.
                return adapter.getItemViewType(position) == TYPE_AD ? layout.getSpanCount() : 1;
            }
        });
        grid.setLayoutManager(layout);
        grid.setAdapter(adapter);
        // A height of 0 with weight 1 makes the grid take the space left below the strip and the
        // tab bar.
        addView(grid, new LayoutParams(-1, 0, 1));
    }

    /**
     * Draws the tabs first and then registers for refreshes. The host's ready callback runs only
     * after the list has been shown.
     */
    public void inflate(Activity activity) {
        showTabs();
        LocalBroadcastManager.getInstance(activity).registerReceiver(refresh, new IntentFilter("action_refresh_game_list"));
        GameListReadyCallback callback = GameSdkConfig.getShareListener();
        if (callback != null) {
            callback.onGameListReady();
        }
    }

    private void showTabs() {
        List<CmGameClassifyTabInfo> data = CmGameSdk.getGameClassifyTabsData();
        tabs = data == null ? new ArrayList<CmGameClassifyTabInfo>() : data;
        tabBar.removeAllViews();
        int pad = DeviceInfo4.dip2px(getContext(), 10);
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).getName());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            tabBar.addView(tab);
        }
        // Example: if selected is 5 and there are 3 tabs, tab 2 is shown. With no tabs, index 0 is
        // selected, and the grid stays empty.
        selectTab(Math.min(selected, Math.max(tabs.size() - 1, 0)));
    }

    /** Shows the games of tab index, in the order the tab's categories give. */
    public void selectTab(int index) {
        selected = index;
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index
                    ? ContextCompat.getColor(getContext(), R.color.cmgame_sdk_game_red) : Color.DKGRAY);
        }
        List<GameInfo> games = new ArrayList<>();
        List<GameInfo> all = CmGameSdk.getGameInfoList();
        // An index at or past the tab count, or a missing or empty game list, leaves games empty.
        // That also means no ad row.
        if (index < tabs.size() && all != null && !all.isEmpty()) {
            // Only rows that carry game info become grid items, so category heads are dropped and
            // the tab's order is kept.
            for (GameClassifyNode node : new GameCategoryManager().configure(all, tabs.get(index)).flattenNodes()) {
                if (node.getGameInfo() != null) {
                    games.add(node.getGameInfo());
                }
            }
        }
        // A shown list's ads stay with its rows; each list asks for its own.
        GameListAdManager.getInstance().destroyAd();
        FeedListAdManager.getInstance().destroy();
        // Tab 0 uses the hot-list ad switch, tab 1 the new-list switch, and every later tab the
        // more-list switch.
        adRow = !games.isEmpty() && (index == 0 ? AdIdProvider.getHotGameListAdShow2()
                : index == 1 ? AdIdProvider.getNewGameListAdShow2() : AdIdProvider.getMoreGameListAdShow2());
        adapter.setGames(games);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refresh);
    }
}
