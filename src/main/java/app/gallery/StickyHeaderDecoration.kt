/*
 * Draws a pinned section header over a RecyclerView, using the adapter's title for the first
 * visible child. On each onDrawOver pass it reads the top two children and sets the title. It then
 * sizes the detached header view to the top child's width and draws it at an offset. The offset
 * keeps the header at the top, or pushes it up as the next row comes near.
 */
package app.gallery

import android.content.Context
import android.graphics.Canvas
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GalleryStickyHeaderBinding
import ui.gallery.GalleryAdapter

class StickyHeaderDecoration(
    private val adapter: GalleryAdapter,
    root: View
) : RecyclerView.ItemDecoration() {

    /**
     * Inflated once, on the first draw, and never attached to a parent, so it only gets measure
     * and layout from layoutHeader.
     */
    private val headerBinding by lazy {
        GalleryStickyHeaderBinding.inflate(LayoutInflater.from(root.context))
    }

    private fun getHeaderView(): View = headerBinding.root

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // With no children there is nothing to label, so nothing is drawn.
        val topView = parent.getChildAt(0) ?: return
        val nextView = parent.getChildAt(1)

        val position = parent.getChildAdapterPosition(topView)
        val title = adapter.getGalleryTitle(position)
        headerBinding.textViewHeader.text = title

        layoutHeader(topView)
        drawHeader(canvas, topView, nextView)
    }

    private fun drawHeader(canvas: Canvas, topView: View, nextView: View?) {
        // save/restore keeps the translation from leaking into later drawing on the same canvas.
        canvas.save()
        val translationY = calculateOffset(topView, nextView)
        canvas.translate(0f, translationY)
        getHeaderView().draw(canvas)
        canvas.restore()
    }

    private fun layoutHeader(topView: View) {
        val childWidthSpec = View.MeasureSpec.makeMeasureSpec(topView.width, View.MeasureSpec.EXACTLY)
        val childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        getHeaderView().measure(childWidthSpec, childHeightSpec)
        getHeaderView().layout(topView.left, 0, topView.right, getHeaderView().measuredHeight)
    }

    private fun calculateOffset(topView: View, nextView: View?): Float {
        val offset: Int
        if (nextView != null) {
            // The header is laid out with top 0, so its bottom equals its height. At density 2
            // with a 48px header, toView is 16 + 48 = 64, and a next row at top 40 gives 40 - 64 =
            // -24, lifting the header by 24px.
            val toView = dpToPx(headerBinding.root.context) + getHeaderView().bottom
            val bottom = nextView.findViewById<View>(getHeaderView().id)
            val isHeaderGone = bottom?.visibility == View.GONE
            offset = if (isHeaderGone || nextView.top > toView) {
                // Keep the header pinned at the top; once the next item reaches it,
                // it is pulled up by a negative offset instead
                Math.max(topView.top, 0)
            } else {
                nextView.top - toView
            }
        } else {
            offset = Math.max(topView.top, 0)
        }

        return offset.toFloat()
    }

    private fun dpToPx(context: Context): Int {
        val dp = 8f
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }
}
