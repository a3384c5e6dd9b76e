/*
 * Declares the callbacks a hotel filter screen implements so that other code can drive it: showing
 * the title, hotel details, filter state, result slider and rating, reporting errors, and ending
 * loading.
 */
package app.contract

import com.valteria.android.helpers.RangeSlider
import hotel.filter.HotelFilterState

interface FilterView {
    fun showTitle(title: String)

    fun setHotelInfo(nameHotel: String, address: String)

    fun showHotelDetail(hotelId: String, checkInDate: String, checkOutDate: String)

    fun clearFilters()

    fun showFilterModel(mFilterModel: HotelFilterState)

    fun showResult(slider: RangeSlider<*>)
    fun setRating(value: Float)

    fun showError(message: String)

    fun hideLoading()
}
