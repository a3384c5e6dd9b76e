/*
 * View contract for hotel search history: show past suggestions, show an empty state, and accept
 * observers for history lists.
 */
package app.hotel.autocomplete

import com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6.HotelSearchAutoCompleteModelResponse
import io.reactivex.Observer

interface HotelHistoryView {
    fun showHistory(data: List<HotelSearchAutoCompleteModelResponse>)
    fun showEmpty()
    fun addObserver(observer: Observer<List<HotelSearchAutoCompleteModelResponse>>)
}
