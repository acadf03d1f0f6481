/*
 * Shows a horizontally swiped game strip. It reuses the parent's adapter and callbacks, and
 * changes only the layout and the snapping.
 */
package com.cmcm.cmgame;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

/** Recommended games in pages of three columns, swiped sideways. */
public class GameListPager extends GameListView {
    public GameListPager(Context context) {
        super(context);
        // Replaces the one-row linear layout set by the parent constructor with a horizontal grid
        // of two rows.
        setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
        // The snap helper settles the list on one item after each fling instead of leaving it
        // between items.
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
