package app.ui2

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Swaps a loading shimmer and the content it stands in for. Building one changes nothing on
 * screen; start and stop do. Either view may be null, and then only the other one is changed.
 */
class ShimmerController(
    private val shimmerLayout: ShimmerFrameLayout?,
    private val contentView: View?
) {

    /**
     * Shows and animates the shimmer and hides the content.
     */
    fun start() {
        contentView?.visibility = View.GONE
        shimmerLayout?.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
    }

    /**
     * Stops and hides the shimmer and shows the content again.
     */
    fun stop() {
        shimmerLayout?.apply {
            stopShimmer()
            visibility = View.GONE
        }
        contentView?.visibility = View.VISIBLE
    }
}
