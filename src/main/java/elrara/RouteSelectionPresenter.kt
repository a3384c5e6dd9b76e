/*
 * Maps a sort order to the option the view checks, with null or unknown orders falling back to
 * popularity, and detach drops the view so later calls do nothing.
 */
package elrara

import app.core.BaseComponent
import app.flight.sort.SortView
import flight2.DeviceQuery.SortOrder

class RouteSelectionPresenter(private var view: SortView?) : BaseComponent() {

    fun onSortChanged(sortOrder: SortOrder?) {
        when (sortOrder) {
            SortOrder.MOST_POPULAR -> view?.setPopularityChecked(true)
            SortOrder.CHEAPEST -> view?.setCheapestChecked(true)
            else -> view?.setPopularityChecked(true)
        }
    }

    fun detach() {
        view = null
    }

}
