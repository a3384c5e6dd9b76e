/*
 * Contract for a screen that shows travel type choices, the review detail and summary, and a named
 * filter.
 */
package app.hotel.detail2

import app.hotel.model.HotelDetail

interface TravelTypeView {

    fun showTravelTypes()

    fun showReviewDetail(hotelDetail: HotelDetail)

    fun hideTravelTypes()

    fun setSelectedPosition(position: Int)

    fun showReviewSummary(hotelDetail: HotelDetail)

    fun showFilter(filterName: String)

    fun clearFilter()
}
