/*
 * Gives grid items equal gaps by splitting the fixed 8-pixel spacing between neighbouring columns.
 * With spanCount 3 and edges on, the three columns get left/right offsets of 8/2, 6/5 and 3/8, so
 * each inner gap sums to 8. Only the first row gets a top offset, and every item gets a bottom
 * one.
 */
package app.instance2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spanCount) {
        this.spanCount = spanCount;
        spacing = 8;
        includeEdge = true;
    }

    // Sets the item offsets so that every column of the grid gets the same spacing.
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
