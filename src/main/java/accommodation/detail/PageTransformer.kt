/*
 * Hands every ViewPager page transform to PromoBannerPresenter, together with the fixed depth,
 * mode, scale and alpha given at construction.
 */
package accommodation.detail

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.home2.PromoBannerPresenter

class PageTransformer(private val presenter: PromoBannerPresenter,
                      private val depth: Float,
                      private val mode: Int,
                      private val scale: Float,
                      private val alpha: Float) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // The argument order differs from the constructor order: alpha comes first and mode
        // follows scale.
        presenter.transformPage(alpha, page, depth, scale, mode, position)
    }
}
