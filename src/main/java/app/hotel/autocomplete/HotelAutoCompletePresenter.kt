/*
 * Contract for hotel search history: save a chosen suggestion, load or clear saved history, and
 * deliver loaded lists to registered observers.
 */
package app.hotel.autocomplete

import com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6.HotelSearchAutoCompleteModelResponse
import io.reactivex.Observer

interface HotelAutoCompletePresenter {
    fun saveSearchItem(data: HotelSearchAutoCompleteModelResponse)
    fun addObserver(observer: Observer<List<HotelSearchAutoCompleteModelResponse>>)
    fun clearHistory()
    fun loadHistory()
}
