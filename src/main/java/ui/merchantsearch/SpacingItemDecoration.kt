/*
 * Spaces RecyclerView items: each item gets the spacing on its top and right, and the first
 * adapter position also gets twice the spacing on its left.
 */
package ui.merchantsearch

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valteria.android.helpers.roundToPx

class SpacingItemDecoration(
    private val spacing: Int = roundToPx(8)
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view without an adapter position, such as NO_POSITION (-1), falls into the else branch
        // and gets no left offset.
        val itemPosition = parent.getChildAdapterPosition(view)
        outRect.top = spacing
        when (itemPosition) {
            0 -> {
                outRect.left = spacing * 2
                outRect.right = spacing
            }
            else -> outRect.right = spacing
        }
    }
}
