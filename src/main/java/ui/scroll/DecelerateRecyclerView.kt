/*
 * A RecyclerView whose two-argument smoothScrollBy passes an ease-out interpolator, so scrolls
 * begin fast and slow to a stop.
 */
package ui.scroll

import android.content.Context
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.pow

class DecelerateRecyclerView(context: Context) : RecyclerView(context) {

    private var interpolator: Interpolator? = null

    init {
        initInterpolator()
    }

    private fun initInterpolator() {
        interpolator = Interpolator { t ->
            decelerateInterpolation(t)
        }
    }

    override fun smoothScrollBy(dx: Int, dy: Int) {
        super.smoothScrollBy(dx, dy, interpolator)
    }

    companion object {
        // Quadratic ease-out: 1 - |t - 1|^2
        private fun decelerateInterpolation(t: Float): Float {
            // At t=0.5 this returns 0.75, so three quarters of the distance is covered in half the
            // time. It gives 0 at t=0 and 1 at t=1.
            return (1.0f - abs(t - 1.0f).toDouble().pow(2.0)).toFloat()
        }
    }
}
