/*
 * Logs hotel home and hotel search analytics events. setHotelSearch stores the current search,
 * which the bookmark and search tracking methods read. Those methods log nothing until a search
 * with a non-null hotel has been set. trackHomeView does not depend on that stored search.
 */
package app.ralvaria

import app.core.LoginSession
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.EventTracker
import com.valteria.android.helpers.HotelSearchParams
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

class HotelSearchTracker {

    /**
     * Kept between calls and replaced whole by setHotelSearch. It is null until the first call.
     */
    private var hotelSearch: HotelSearchModelView? = null

    fun trackBookmarkOpen() {
        hotelSearch?.takeIf { it.hotel != null }?.let { search ->
            EventTracker.logClickButton(
                "HotelHome",
                "Hotel",
                departDate = HotelSearchParams.formatCheckInDate(search),
                returnDate = HotelSearchParams.formatCheckOutDate(search),
                totalGuest = search.guessNumber.toString(),
                roomNight = HotelSearchParams.formatRange(search.roomCount, search.nightCount),
                clickValue = "open_bookmark"
            )
        }
    }

    fun trackSearchClick(screenName: String) {
        hotelSearch?.takeIf { it.hotel != null }?.let { search ->
            val type = HotelSearchParams.getSearchTypeValue(search)
            EventTracker.logClickButton(
                screenName,
                "Hotel",
                productId = type,
                clickValue = "Cari Hotel"
            )
        }
    }

    fun trackSearchResult(screenName: String, view: HotelSearchModelView?) {
        hotelSearch?.takeIf { it.hotel != null }?.let { search ->
            val type = HotelSearchParams.getSearchTypeValue(search)
            // The stored search supplies productId, dates, guests and room-night values, while the
            // passed view supplies only searchValue, so the two may describe different searches.
            val viewType = HotelSearchParams.getSearchTypeValue(view)
            EventTracker.logClickButton(
                screenName,
                "Hotel",
                productId = type,
                departDate = HotelSearchParams.formatCheckInDate(search),
                returnDate = HotelSearchParams.formatCheckOutDate(search),
                searchValue = viewType,
                totalGuest = search.guessNumber.toString(),
                roomNight = HotelSearchParams.formatRange(search.roomCount, search.nightCount),
                clickValue = "Cari Hotel"
            )
        }
    }

    fun trackHomeView() {
        EventTracker.logOpenScreenWithPush("HotelHome", "Hotel")
        // The EventTracker screen event is always sent, but the AppsFlyer screen event goes out
        // only when LoginSession returns a non-null id.
        LoginSession.getId()?.let { AppsFlyerEventLogger.logScreenEvent("af_home_hotel", it) }
    }

    fun setHotelSearch(search: HotelSearchModelView?) { hotelSearch = search }
}
