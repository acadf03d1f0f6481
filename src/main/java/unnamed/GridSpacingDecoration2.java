/*
 * Sets per-item offsets for a RecyclerView grid: items after the first row get top spacing, and
 * horizontal offsets shift each item by an amount that grows with its column.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {

    public int topSpacing;
    public int gapSize;
    public int spanCount;

    public GridSpacingDecoration2(int topSpacing, int spacing, int spanCount) {
        super();
        this.topSpacing = topSpacing;
        this.gapSize = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int childPos = parent.getChildAdapterPosition(view);
        if (isBelowFirstRow(childPos)) {
            // Set before the early returns, so every row after the first gets it, first column
            // included.
            outRect.top = topSpacing;
        }
        // For example, width 1080, 4 spans and gap 20 give 270 - 20 = 250. A result of zero or
        // less, as before measuring, leaves only the top offset.
        int allSpace = parent.getMeasuredWidth()/spanCount - gapSize;
        if (allSpace <= 0) {
            return;
        }
        if (isFirstInRow(childPos)) {
            return;
        }
        // With 250, column 0 gets nothing, middle columns get left 125 and right -125, and the
        // last column gets left 250 and right -250.
        if (isLastInRow(childPos)) {
            outRect.left = allSpace;
            outRect.right = -allSpace;
        } else {
            outRect.left = allSpace / 2;
            outRect.right = -allSpace / 2;
        }
    }

    private boolean isBelowFirstRow(int childPosition) {
        return childPosition >= spanCount;
    }

    private boolean isFirstInRow(int childPosition) {
        return childPosition % spanCount == 0;
    }

    private boolean isLastInRow(int childPosition) {
        return isFirstInRow(childPosition+1);
    }

}
