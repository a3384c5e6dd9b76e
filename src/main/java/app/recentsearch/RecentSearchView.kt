/*
 * Callbacks RecentSearchPresenter drives: progress around a load, then the list or empty state,
 * and opening a chosen search.
 */
package app.recentsearch

import com.valteria.android.presentation.model.flight.FlightRecentSearchModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView

interface RecentSearchView {
    fun showProgress()
    fun hideProgress()
    fun showRecentSearches(recentSearches: MutableList<FlightRecentSearchModelView>)
    fun showEmptyState()
    fun openSearch(search: FlightSearchModelView)
}
