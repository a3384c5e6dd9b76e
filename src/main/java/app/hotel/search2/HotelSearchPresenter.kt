/*
 * Decides what the hotel search screen shows after page changes and search taps. It talks to the
 * screen only through the nullable HotelSearchView, so every call after detachView does nothing.
 */
package app.hotel.search2

import app.core.BaseComponent
import com.valteria.android.R
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

class HotelSearchPresenter(
    private var _screen: HotelSearchView?
) : BaseComponent() {

    fun detachView() {
        _screen = null
    }

    fun onPageSelected(position: Int) {
        // Positions 0 and 1 hide the warning, and 2 or higher show the multi-room warning.
        if (position > 1) {
            _screen?.showMultiRoomWarning()
        } else {
            _screen?.hideWarning()
        }
    }

    fun onSearchClicked(hotelSearchLocation: String, hotelSearch: HotelSearchModelView, searchType: Int) {
        if (hotelSearchLocation.isEmpty()) {
            _screen?.showErrorMessage(R.string.msg_error_location)
        } else {
            val hotel = hotelSearch.hotel
            // A search of type HOTEL opens that hotel directly. Every other type, including a null
            // hotel, continues with the given searchType.
            if (hotel?.searchType == HotelConstants.SearchLocationType.HOTEL) {
                _screen?.showHotelDetail(hotelSearch)
            } else {
                _screen?.showSearchType(searchType)
            }
        }
    }
}
