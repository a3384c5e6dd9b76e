/*
 * Callbacks a hotel detail screen implements to show ratings, a positioned hotel, messages, empty
 * data and the selected tab, and to end loading.
 */
package app.hotel.detail2

import app.hotel.model.HotelDetail
import app.hotel.model.HotelTripAdvisorPageModelView

interface HotelDetailCallback {
    fun showTripAdvisorRating(tripAdvisor : HotelTripAdvisorPageModelView)

    fun showHotelWithPosition(hotel: HotelDetail, position: Int)

    fun hideLoading()

    fun showMessage(message: String)

    fun showNoData()

    fun showSelectedTab(position: Int)
}
