/*
 * The display contract for an info screen: loading state, a list of home states, and one hotel
 * search's info.
 */
package app.home2

import app.home.model.HomeState
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

interface InfoView {
    fun showLoading()
    fun hideLoading()
    fun showItems(items: List<HomeState>)
    fun showHotelInfo(hotelInfo: HotelSearchModelView)
}
