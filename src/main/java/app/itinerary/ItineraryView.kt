/*
 * Declares the callbacks an itinerary screen offers its driver: summary, route and hint text,
 * lists and counts of history orders, loading, search, retry and empty states, and selection by
 * index. Only signatures appear, so no call order is fixed here.
 */
package app.itinerary

import app.booking.state.HistoryOrderModelView

interface ItineraryView {

    fun showSummary(title: String, subtitle: String)
    fun showRoute(origin: String, destiny: String)
    fun showDetail(message: String, title: String)
    fun showFilter(tab: String, filter: String)
    fun showRange(month: String, year: String)
    fun showHint(hintTitle: String, hint: String)

    fun showItems(items: List<HistoryOrderModelView>)
    fun showResults(items: List<HistoryOrderModelView>)
    fun showCount(count: Int)
    fun showCancelled()

    fun showMessage()
    fun showError(message: String)
    fun showLoadingMore()
    fun dismissAll()

    fun showEmptyState()
    fun showSearching()
    fun showRetry()

    fun showProgress()
    fun hideSearching()

    fun reset()
    fun showTitle(title: String?)

    fun setSelected(index: Int, selected: Boolean)
    fun clearSelection()
    fun showIndex(newSelectionIndex: Int)
    fun showPair(prices: String, prices1: String)
    fun showPosition(position: Int)
    fun hideItems()
}
