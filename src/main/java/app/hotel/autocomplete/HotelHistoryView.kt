package app.hotel.autocomplete

import com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6.HotelSearchAutoCompleteModelResponse
import jy.r_2

interface HotelHistoryView {
    fun showHistory(data: List<HotelSearchAutoCompleteModelResponse>)
    fun showEmpty()
    fun addObserver(observer: r_2<List<HotelSearchAutoCompleteModelResponse>>)
}
