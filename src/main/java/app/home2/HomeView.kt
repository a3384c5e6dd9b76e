/*
 * The display contract for the home screen: loading state, banner list, error, and the news and
 * rating prompts.
 */
package app.home2

import com.valteria.android.presentation.model.common.BannerModelView

interface HomeView {
    fun showLoading()
    fun hideLoading()
    fun showBanners(items: List<BannerModelView>)
    fun showError()
    fun showNewsPrompt()
    fun showRatingPrompt()
}
