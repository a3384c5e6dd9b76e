/*
 * The display contract that NewsPresenter drives: loading on and off, news items, or an empty
 * state.
 */
package app.home2

import app.home.model.NewsItemModelView

interface NewsView {
    fun showEmptyState()
    fun showLoading()
    fun showItems(items: List<NewsItemModelView>)
    fun hideLoading()
}
