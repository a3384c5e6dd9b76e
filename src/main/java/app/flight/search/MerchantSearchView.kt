/*
 * Declares the calls a merchant search screen takes: travel inspirations, progress, recent-search
 * and no-results toggles, clearing the search, and app bar scrolling with a given behavior.
 */
package app.flight.search

import com.google.android.material.appbar.AppBarLayout
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView

interface MerchantSearchView {
    fun showTravelInspirations(list: List<MerchantSearchPageModelView>)
    fun showProgress()
    fun hideProgress()
    fun hideRecentSearches()
    fun showRecentSearches()
    fun hideNoResults()
    fun showNoResults()
    fun clearSearch()
    fun setAppBarScrolling(enable: Boolean, behavior: AppBarLayout.ScrollingViewBehavior?)
}
