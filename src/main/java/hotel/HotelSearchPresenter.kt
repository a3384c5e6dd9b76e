/*
 * Declares the hotel search presenter contract: observers register for HotelModelView results, and
 * the search and getData calls start lookups by city and area, by coordinates, by occupancy, or
 * for one hotel's rooms.
 */
package hotel

import com.valteria.android.presentation.model.hotel.HotelModelView
import java.util.Date
import io.reactivex.Observer

interface HotelSearchPresenter {

    fun addHotelObserver(observer: Observer<HotelModelView>)
    fun removeHotelObserver(observer: Observer<HotelModelView>)
    fun release()
    fun searchHotels(cityCode: String, area: String, starRating: String)
    fun searchNearbyHotels(latitude: Double, longitude: Double)
    /**
     * pageNo defaults to 0, so callers may omit it.
     */
    fun getData(cityCode: String, area: String, adults: Int, children: Int, rooms: Int, checkInDate: Date, starRating: String, pageNo: Long = 0)
    fun searchHotelsByRooms(cityCode: String, area: String, adults: Int, children: Int, rooms: Int, checkInDate: Date, starRating: String)
    /**
     * Loads one hotel with its rooms for the stay; the result reaches the hotel observers.
     */
    fun searchHotelsWithDates(hotelId: String, stayDate: String, roomCount: Int, nightCount: Int, guestCount: Int, searchDate: Date?, source: String)
    /**
     * Adds floor, room size and price filters to the other getData. Here starRating defaults to
     * empty, and pageNo has no default.
     */
    fun getData(cityCode: String, area: String, adults: Int, children: Int, rooms: Int, floorNumber: String, roomSize: String, maxPrice: Int, checkInDate: Date, starRating: String = "", pageNo: Long)

}
