/*
 * Display contract for a hotel list screen: hotel image lists, guest and room counts, loading
 * visibility, progress, messages, exceptions, titles, room detail and an empty state are pushed
 * through it.
 */
package app.booking.view

import model.HotelRoomDetail
import model.RoomImage

interface HotelListView {
    fun showHotelList(hotelList: List<RoomImage>, selectedHotelName: String, distance: String)
    fun showRoomCounts(adultCount: Int, childCount: Int, roomCount: Int)
    fun showLoading(visibility: Int)
    fun showItems(hotelItems: List<RoomImage>)
    fun showCount(count: Int)
    fun showMessage(message: String?)
    fun showException(error: Exception)
    fun showTitle(title: String?)
    fun showDetail(detail: HotelRoomDetail)
    fun showProgress(position: Int, count: Int)
    fun showCounter(counter: Int, rooms: Int)
    fun showEmpty()
}
