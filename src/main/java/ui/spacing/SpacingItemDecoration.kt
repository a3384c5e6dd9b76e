/*
 * Gives every RecyclerView item equal left and right spacing and twice that amount above it, with
 * no bottom offset.
 */
package ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valteria.android.helpers.roundToPx

/**
 * [SpacingItemDecoration] is used in RecyclerView for giving a spacing between items.
 */
class SpacingItemDecoration(
    private val spacing: Int = roundToPx(4)
) : RecyclerView.ItemDecoration() {

    /**
     * Applies to each item including the first, so the list starts with a double gap. The default
     * spacing is roundToPx(4).
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.apply {
            top = spacing * 2
            right = spacing
            left = spacing
        }
    }

}
