/*
 * Sends a banner image and its target ImageView to the attached view's wide or default display.
 * After detach, loads do nothing because the view is gone.
 */
package app.home2

import android.widget.ImageView
import app.core.BaseComponent

class BannerPresenter(private var view: BannerView?) : BaseComponent() {

    fun loadBanner(bannerImage: String, imageView: ImageView, isWide: Boolean) {
        if (isWide) {
            view?.showWideBanner(bannerImage, imageView)
        } else {
            view?.showDefaultBanner(bannerImage, imageView)
        }
    }

    fun detach() {
        view = null
    }
}
