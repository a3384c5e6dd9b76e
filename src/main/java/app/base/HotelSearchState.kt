/*
 * Process-wide holder for the current hotel search and a chosen back date, plus a builder for a
 * default search.
 */
package app.base

import calendar2.addDays
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import java.util.Calendar
import java.util.Date

object HotelSearchState {

    var hotelSearch: HotelSearchModelView? = null
    var backDate: Calendar? = null
        private set

    /**
     * Leaves backDate as it is.
     */
    fun clear() {
        hotelSearch = null
    }

    fun updateBackDate(chosenBackDate: Calendar) {
        backDate = chosenBackDate
    }

    fun buildLrgCdQuery(cityCode: String): String {
        return "lrgCd=$cityCode"
    }

    /**
     * Default search: check-in now, check-out from a calendar moved by addDays(1), two guests, one
     * room, one night; a city code X gives lrgCd "lrgCd=X".
     */
    fun createDefaultSearch(cityCode: String): com.valteria.android.presentation.model.hotel.HotelSearchModelView {
        val calendar = Calendar.getInstance()
        calendar.addDays(1)
        val checkOut = calendar.time

        return com.valteria.android.presentation.model.hotel.HotelSearchModelView().apply {
            lrgCd = buildLrgCdQuery(cityCode)
            checkInDate = Date()
            checkOutDate = checkOut
            guessNumber = 2
            roomCount = 1
            nightCount = 1
        }
    }
}
