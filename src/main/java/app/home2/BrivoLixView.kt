package app.home2

import app.home.model.BrivoLixModelView

/**
 * BrivoLixPresenter calls showEmptyState for empty data and load errors, after hideLoading.
 */
interface BrivoLixView {
    fun showLoading()
    fun hideLoading()
    fun showItems(items: List<BrivoLixModelView>)
    fun showEmptyState()
}
