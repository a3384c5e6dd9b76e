/*
 * Holds the date and label rules for a flight search: a departure already in the past is pulled
 * forward to now, and for return trips the return date is forced after departure.
 * prepareSearchModel chains clampToToday, pickDateOrFallback and adjustReturnDate on a model and
 * returns that same mutated instance. Day comparisons go through isSameCalendarDay, so times
 * within a day are ignored there.
 */
package app.flight.search

import app.base.FlightSearchStore
import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import java.util.Calendar
import java.util.Date

class FlightSearchLogic {

    private fun pickDateOrFallback(mainDate: Date, fallback: Date): Date =
        mainDate.takeIf { isAtMaxBookingDate(it) } ?: fallback

    private fun clampToToday(date: Date): Date =
        Date().takeIf { it.after(date) } ?: date

    private fun isDepartureAfterReturn(departDate: Date, returnDate: Date) =
        !departDate.isSameCalendarDay(returnDate) && departDate.after(returnDate)

    // Compares only day, month and year
    private fun Date.isSameCalendarDay(other: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = this
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        val otherCalendar = Calendar.getInstance()
        otherCalendar.time = other
        val otherDay = otherCalendar.get(Calendar.DAY_OF_MONTH)
        val otherMonth = otherCalendar.get(Calendar.MONTH)
        val otherYear = otherCalendar.get(Calendar.YEAR)
        return day == otherDay && month == otherMonth && year == otherYear
    }

    fun formatTravelDates(firstDate: Date, secondDate: Date, flightType: String): String =
        if (flightType == "return") {
            "${DateHelper.dateParseToString(firstDate, "dd MMM yyyy")} - ${DateHelper.dateParseToString(secondDate, "dd MMM yyyy")}"
        } else {
            DateHelper.dateParseToString(firstDate, "dd MMM yyyy")
        }

    fun adjustReturnDate(departDate: Date, returnDate: Date): Date =
        if (isDepartureAfterReturn(departDate, returnDate)) {
            Calendar.getInstance().apply {
                time = departDate
                add(Calendar.DAY_OF_MONTH, 1)
            }.time
        } else returnDate

    fun formatRouteLabel(searchModel: FlightSearchModelView): String =
        if (searchModel.flightType == "return") {
            searchModel.fromName + "  \u21c4  " + searchModel.toName
        } else {
            searchModel.fromName + "  \u2192  " + searchModel.toName
        }

    fun isAtMaxBookingDate(departDate: Date): Boolean = (
        Calendar.getInstance().apply {
            // The last bookable day is one year ahead of today minus one day.
            add(Calendar.MONTH, 12)
            add(Calendar.DAY_OF_MONTH, -1)
        }.time.isSameCalendarDay(departDate)
    )

    fun loadSavedSearchModel(): FlightSearchModelView =
        FlightSearchStore.getInstance().flightSearch

    fun prepareSearchModel(flightSearchModelView: FlightSearchModelView): FlightSearchModelView {
        val departDate = flightSearchModelView.departureDate ?: Date()
        flightSearchModelView.departureDate = clampToToday(departDate)

        if (flightSearchModelView.flightType == "return") {
            val returnDate = flightSearchModelView.returnDate ?: Date()
            val depart = flightSearchModelView.departureDate ?: Date()
            // When departure sits on the last bookable day, the return becomes that same day,
            // since adjustReturnDate leaves same-day pairs unchanged.
            flightSearchModelView.returnDate = adjustReturnDate(depart, pickDateOrFallback(depart, returnDate))
        }

        return flightSearchModelView
    }
}
