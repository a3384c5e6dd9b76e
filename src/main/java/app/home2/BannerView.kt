/*
 * The display contract that BannerPresenter calls, with one method for each banner layout its wide
 * flag selects.
 */
package app.home2

import android.widget.ImageView

interface BannerView {
    fun showDefaultBanner(bannerImage: String, imageView: ImageView)
    fun showWideBanner(bannerImage: String, imageView: ImageView)
}
