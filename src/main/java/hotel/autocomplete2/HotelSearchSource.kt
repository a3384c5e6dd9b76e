package hotel.autocomplete2

import com.valteria.android.presentation.model.hotel.HotelAutoCompleteModelView
import com.valteria.android.presentation.model.hotel.HotelSearchLogModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import observer.Observer2

/**
 * Fetch and log methods return nothing, so their results reach the caller only through the
 * Observer2 passed in.
 */
interface HotelSearchSource {
    fun fetchNearbySuggestions(observer: Observer2<List<HotelAutoCompleteModelView>>)
    fun fetchRecentSuggestions(observer: Observer2<List<HotelAutoCompleteModelView>>)
    fun cancelRequests()
    fun loadSearchLog(observer: Observer2<HotelSearchLogModelView>)
    fun dismissSuggestions()
    fun fetchPopularSuggestions(observer: Observer2<List<HotelAutoCompleteModelView>>)
    fun unsubscribe()
    fun getData()
    fun fetchHistorySuggestions(observer: Observer2<List<HotelAutoCompleteModelView>>)
    fun hideLoading()
    fun showEmptyState()
    fun onSuggestionSelected(suggestion: HotelAutoCompleteModelView)
    fun resetSearch()
    fun saveSearch(stringResource: String, filterSearch: HotelSearchModelView)
    fun submitSearchLog(observer: Observer2<HotelSearchLogModelView>)
    /**
     * The second argument is a plain String, so nothing here limits it to a fixed set of search
     * types.
     */
    fun saveRecentQuery(stringResource: String, SEARCH_TYPE_AIRPORT: String)
    fun refreshSuggestions()
    fun setQuery(stringResource: String)
}
