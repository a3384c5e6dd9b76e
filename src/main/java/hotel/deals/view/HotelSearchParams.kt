/*
 * Holds mutable hotel search criteria. Three factories fill in the dates and counts: one copies
 * them from the shared HotelSearchState, and two start from the current moment.
 */
package hotel.deals.view

import com.valteria.android.presentation.constant.HotelConstants
import java.util.Calendar
import java.util.Date

class HotelSearchParams {
    var cityName: String = ""
    /**
     * Both dates stay null until a factory sets them.
     */
    var checkIn: Date? = null
    var checkOut: Date? = null
    var roomCount: Int = 0
    var adultCount: Int = 0
    var childCount: Int = 0
    var hotelName: String = ""
    var searchKeyword: String = ""
    var sortOption: HotelConstants.SearchLocationType? = null
    /**
     * None of the factories sets the city, name, keyword, sort or price fields, so these keep
     * their defaults.
     */
    var minPrice: Double = 0.0
    var maxPrice: Double = 0.0
    var sortBy: String = ""

    companion object Factory {
        /**
         * The dates and counts of the current hotel search, or createDefault when there is none.
         * Guests go in childCount and rooms in adultCount and roomCount, as createDefault does.
         */
        fun current(): HotelSearchParams {
            // Each call returns a new object, so reassigning its fields does not change
            // HotelSearchState.hotelSearch.
            val search = app.base.HotelSearchState.hotelSearch ?: return createDefault()
            return HotelSearchParams().apply {
                checkIn = search.checkInDate
                checkOut = search.checkOutDate
                childCount = search.guessNumber
                adultCount = search.roomCount
                roomCount = search.roomCount
            }
        }

        fun createDefault(): HotelSearchParams {
            val hotelSearchParams = HotelSearchParams()
            val calendar = Calendar.getInstance()
            hotelSearchParams.checkIn = calendar.time
            // calendar.time returns a new Date, so checkIn keeps the current moment. Adding one
            // DATE rolls over month and year, for example Jan 31 to Feb 1 or Dec 31 to Jan 1, and
            // checkOut keeps the same time of day.
            calendar.add(Calendar.DATE, 1)
            hotelSearchParams.checkOut = calendar.time
            hotelSearchParams.childCount = 2
            hotelSearchParams.adultCount = 1
            hotelSearchParams.roomCount = 1

            return hotelSearchParams
        }

        /**
         * Uses the same dates as createDefault. The argument is stored in childCount while
         * adultCount and roomCount are fixed at 1, so createWithRoomCount(3) gives childCount 3
         * and roomCount 1.
         */
        fun createWithRoomCount(roomCount: Int): HotelSearchParams {
            val hotelSearchParams = HotelSearchParams()
            val calendar = Calendar.getInstance()
            hotelSearchParams.checkIn = calendar.time
            calendar.add(Calendar.DATE, 1)
            hotelSearchParams.checkOut = calendar.time
            hotelSearchParams.childCount = roomCount
            hotelSearchParams.adultCount = 1
            hotelSearchParams.roomCount = 1

            return hotelSearchParams
        }
    }
}
