/*
 * Shares a fixed gap between the columns of a grid so that every cell gives up the same total
 * width and each inner gap equals spacing. Only the left and right offsets are set; top and bottom
 * are left unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the cells of a grid with spanCount columns. */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing, spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Falls back to the layout position when the adapter position is not available.
        if (position == RecyclerView.NO_POSITION) position = parent.getChildLayoutPosition(view);
        int column = position % spanCount;
        // With spacing 12 and spanCount 3: column 0 gets left 0 and right 8, column 1 gets 4 and
        // 4, and column 2 gets 8 and 0. Each gap between cells is then 12 and neither outer edge
        // is padded.
        outRect.left = spacing * column / spanCount;
        outRect.right = spacing - spacing * (column + 1) / spanCount;
    }
}
