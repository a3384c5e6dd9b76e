/*
 * Screen contract PromoListPresenter calls: loading, error and content states for tags and
 * banners, the start of a refresh, and opening a banner's detail page.
 */
package app.banner4

import com.valteria.android.presentation.model.common.BannerModelView
import com.valteria.android.presentation.model.common.BannerTagModelView

interface PromoListView {

    fun showTags(promoTags: List<BannerTagModelView>)

    fun openBannerDetail(title: String, url: String, shareable: Boolean)

    fun showBannerError()

    fun showTagError()

    fun showTagLoading()

    fun onRefreshStarted()

    fun showBannerLoading()

    fun showBanners(banners: List<BannerModelView>)
}
