/*
 * Screen contract for showing travel blog items, with loading and empty states.
 */
package app.home2

import app.home.model.TravelBlogModelView

interface TravelBlogView {
    fun showLoading()
    fun hideLoading()
    fun showItems(items: List<TravelBlogModelView>)
    fun showEmptyState()
}
