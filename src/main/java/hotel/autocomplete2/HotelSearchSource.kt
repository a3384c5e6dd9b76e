/*
 * Declares a data source whose four suggestion fetches each push a list of
 * HotelAutoCompleteModelView into an Observer, while two search-log calls push a single
 * HotelSearchLogModelView.
 */
package hotel.autocomplete2

import com.valteria.android.presentation.model.hotel.HotelAutoCompleteModelView
import com.valteria.android.presentation.model.hotel.HotelSearchLogModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import io.reactivex.Observer

/**
 * Fetch and log methods return nothing, so their results reach the caller only through the
 * Observer passed in.
 */
interface HotelSearchSource {
    /**
     * Each fetch takes its own Observer, so a caller can route each kind of list to a different
     * handler.
     */
    fun fetchNearbySuggestions(observer: Observer<List<HotelAutoCompleteModelView>>)
    fun fetchRecentSuggestions(observer: Observer<List<HotelAutoCompleteModelView>>)
    fun cancelRequests()
    fun loadSearchLog(observer: Observer<HotelSearchLogModelView>)
    fun dismissSuggestions()
    fun fetchPopularSuggestions(observer: Observer<List<HotelAutoCompleteModelView>>)
    fun unsubscribe()
    fun getData()
    fun fetchHistorySuggestions(observer: Observer<List<HotelAutoCompleteModelView>>)
    fun hideLoading()
    fun showEmptyState()
    fun onSuggestionSelected(suggestion: HotelAutoCompleteModelView)
    fun resetSearch()
    fun saveSearch(stringResource: String, filterSearch: HotelSearchModelView)
    /**
     * Uses the same Observer type as loadSearchLog, so one observer can serve both calls.
     */
    fun submitSearchLog(observer: Observer<HotelSearchLogModelView>)
    /**
     * Both arguments are Strings, so swapped arguments still compile; pass them in declared order.
     */
    fun saveRecentQuery(stringResource: String, SEARCH_TYPE_AIRPORT: String)
    fun refreshSuggestions()
    fun setQuery(stringResource: String)
}
