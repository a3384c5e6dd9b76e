/*
 * Adds spacing around the items of a column grid in a RecyclerView. Each item gets a bottom gap,
 * items in the first row also get a top gap, and the side gaps depend on the item's column.
 */
package com.valteria.android.views;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int gridColumn;

    public SpacesItemDecoration(int space, int gridColumn) {
        this.space = space;
        this.gridColumn = gridColumn;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        outRect.bottom = space;

        // Items in the first row also get a top margin
        if (parent.getChildAdapterPosition(view) < gridColumn)
            outRect.top = space;

        // The column is the adapter position modulo gridColumn, which must be nonzero. Outer edges
        // get the full space and inner edges half, so two neighbours together leave one full space
        // between them. For example, with 3 columns and space 16, position 4 gets 8 on each side
        // and position 5 gets 8 left and 16 right.
        if (parent.getChildAdapterPosition(view) % gridColumn == 0) {
            outRect.right = space / 2;
            outRect.left = space;
        } else if (parent.getChildAdapterPosition(view) % gridColumn == gridColumn - 1) {
            outRect.right = space;
            outRect.left = space / 2;
        } else {
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
    }
}
