/*
 * Holds date, label and comparison helpers for the flight search screen. adjustReturnDate relies
 * on the private isAfterDate and isSameDay, which compare dates by calendar day in the default
 * time zone, not by exact time. The other methods stand alone. They build a route label and a
 * preset SearchParams filled with drawable ids and resolved colors. They also run null-tolerant
 * checks of a search model against a merchant entry or a seat class.
 */
package flightsearch

import app.flight.model.SearchParams
import com.valteria.android.R
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import app.ui2.SystemUiHelper
import java.util.Calendar
import java.util.Date

class FlightSearchHelper {

    private fun isAfterDate(date1: Date, date2: Date): Boolean {
        // True only when date1 falls on a later calendar day than date2. A later time on the same
        // day gives false.
        return !isSameDay(date1, date2) && date1.after(date2)
    }

    private fun isSameDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return (cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
                && cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
                && cal1[Calendar.YEAR] == cal2[Calendar.YEAR])
    }

    /**
     * Any value other than exactly "oneway" counts as a round trip, and the match is case
     * sensitive.
     */
    fun isRoundTrip(flightType: String) = flightType != "oneway"

    fun adjustReturnDate(departDate: Date, returnDate: Date): Date {
        var adjustedReturn = returnDate
        // A return on an earlier day than departure becomes the day after departure, keeping
        // departure's time of day. For example, departure on day 10 at 14:00 with a return on day
        // 8 gives day 11 at 14:00. A same-day return is kept as it is.
        if (isAfterDate(departDate, returnDate)) {
            val calendar = Calendar.getInstance().apply { time = departDate }
            calendar.add(Calendar.DATE, 1)
            adjustedReturn = calendar.time
        }

        return adjustedReturn
    }

    fun buildRouteLabel(searchModel: FlightSearchModelView, isRoundTrip: Boolean): String {
        // Round trips join the two names with a double arrow and one-way trips with a single
        // arrow, each padded by two spaces.
        return if (isRoundTrip) searchModel.fromName + "  ⇄  " + searchModel.toName else searchModel.fromName + "  →  " + searchModel.toName
    }

    fun createDateSelectionStyle() = SearchParams().apply {
        adultCount = R.drawable.background_date_selected
        seniorCount = SystemUiHelper.getColorCompat(R.color.white)
        childCount = R.drawable.background_start_date_selected
        infantCount = R.drawable.background_end_date_selected
        studentCount = 0
        cabinCount = R.drawable.background_range_date_selected
        maxDuration = SystemUiHelper.getColorCompat(R.color.grey_text_hint)
        minDuration = SystemUiHelper.getColorCompat(R.color.black_dark)
        minStops = SystemUiHelper.getColorCompat(R.color.white)
        maxStops = SystemUiHelper.getColorCompat(R.color.black_dark)
        maxPrice = SystemUiHelper.getColorCompat(R.color.transparent)
        stopCount = SystemUiHelper.getColorCompat(R.color.dark_red)
        pageIndex = SystemUiHelper.getColorCompat(R.color.grey_text_light2)
        pageSize = SystemUiHelper.getColorCompat(R.color.blackish)
        roomCount = 0
        sortIndex = SystemUiHelper.getColorCompat(R.color.dark_red)
        isRoundTrip = true
    }

    fun isSameRouteName(searchModel: FlightSearchModelView?, merchantSearchModelView: MerchantSearchPageModelView?): Boolean {
        // Matches when either endpoint name equals the description. Because of the safe calls, two
        // null arguments compare null with null and return true.
        return searchModel?.fromName == merchantSearchModelView?.descriptionName
                || searchModel?.toName == merchantSearchModelView?.descriptionName
    }

    fun isSameSeatClass(
        searchModel: FlightSearchModelView?,
        selectedSeatClass: FlightSeatClassModelView
    ) = searchModel?.seatClassCode == selectedSeatClass.code
}
