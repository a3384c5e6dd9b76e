package hotel.search

import com.valteria.android.presentation.model.hotel.HotelSearchModelView

/**
 * onHotelSelected accepts null, so implementations must handle it.
 */
interface HotelSearchCallbacks {
    fun onHotelSelected(hotelSearchModelView: HotelSearchModelView?)
    fun onFormCleared()
    fun onErrorMessage(message: String)
    fun openOneLink()
    fun onHotelUpdated(updatedHotel: HotelSearchModelView, name: String)
}
