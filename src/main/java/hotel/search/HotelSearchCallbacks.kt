package hotel.search

import com.valteria.android.presentation.model.hotel.HotelSearchModelView

/**
 * Routes of a hotel link: result list, hotel home, web page, OneLink and hotel detail.
 */
interface HotelSearchCallbacks {
    fun onHotelSelected(hotelSearchModelView: HotelSearchModelView)
    fun onFormCleared()
    fun onErrorMessage(message: String)
    fun openOneLink()
    fun onHotelUpdated(updatedHotel: HotelSearchModelView, name: String)
}
