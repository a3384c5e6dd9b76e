/*
 * Receives the promo banner presenter's loading, title, banner, empty and error callbacks.
 */
package app.promo2

import com.valteria.android.presentation.model.common.BannerModelView

interface PromoBannerView {

    fun showTitle()
    fun showBanners(banners: List<BannerModelView>)
    fun showNetworkError()
    fun showSystemError()
    fun showLoading()
    fun hideLoading()
    fun showEmpty()

}
