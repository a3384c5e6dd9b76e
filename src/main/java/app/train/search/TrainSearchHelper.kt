/*
 * Gathers stateless helpers for a train search screen that build display labels from string
 * resources and the search model, map codes to names, and derive dates and a route path.
 * compareForSort selects a comparator chain by sort code, where each chain compares a time, then
 * the adult price, then the trip duration, and moves to the next key on a tie. A null date on
 * either train counts as a tie. The seat helpers compare available seats with the number of
 * passengers.
 */
package app.train.search

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.numberOrZero
import com.valteria.android.presentation.model.train.TrainSearchModelView
import app.train.model.RouteFilter
import train.TrainDetailModelView
import java.util.Calendar
import java.util.Date

class TrainSearchHelper {

    fun isCodeOneHundred(key: Int): Boolean {
        return key == 100
    }

    fun isCodeTwoHundred(key: Int): Boolean {
        return key == 200
    }

    /**
     * Joins names and codes as "Name (CODE)  →  Name (CODE)", with two spaces on each side of the
     * arrow.
     */
    fun formatRouteLabel(
        fromStationName: String, fromStationCode: String,
        toStationName: String, toStationCode: String
    ): String {
        return "$fromStationName ($fromStationCode)  →  $toStationName ($toStationCode)"
    }

    /**
     * A null passengerLabel is interpolated directly, so it appears as the text null.
     */
    fun formatPassengerSummary(passengerLabel: String?, totalPassenger: Int): String {
        return "$passengerLabel • $totalPassenger ${
            AppController.instance.getString(R.string.transport_order_passenger_passenger)
        }"
    }

    fun formatPricePerPassenger(price: Double): String {
        val passengerText = AppController.instance.getString(R.string.tv_per_passenger)
        return "(${CurrencyFormatter.formatRupiah(price)} ${passengerText})"
    }

    /**
     * Codes 1 to 4 pick specific orders, and any other code, including the 0 and -1 that
     * compareForSort treats as default, gets the lowest-price label.
     */
    fun getSortLabel(sortType: Int): String {
        val export = AppController.instance
        return when (sortType) {
            1 -> export.getString(R.string.early_depart_sort)
            2 -> export.getString(R.string.latest_depart_sort)
            3 -> export.getString(R.string.early_flight_sort)
            4 -> export.getString(R.string.latest_arrival_sort)
            else -> export.getString(R.string.lowest_price_sort_2)
        }
    }

    fun getStationLabel(
        searchModel: TrainSearchModelView,
        depart: Boolean
    ): String {
        // A CITY-type end shows "Semua" in place of its own name, and otherwise the depart or
        // arrival field is returned.
        return if (depart && searchModel.departType == "CITY"
            || !depart && searchModel.arrivalType == "CITY"
        ) {
            "Semua"
        } else {
            if (depart) searchModel.depart else searchModel.arrival
        }
    }

    fun getStationList(
        searchModel: TrainSearchModelView,
        routeFilter: RouteFilter?,
        depart: Boolean
    ): List<String>? {
        // The other station names are returned only when the chosen side of the filter is STATION,
        // and a null filter or any other type gives null.
        return if (depart && routeFilter?.firstType == "STATION") {
            routeFilter?.firstOtherNames
        } else if (!depart && routeFilter?.secondType == "STATION") {
            routeFilter?.secondOtherNames
        } else {
            null
        }
    }

    fun abbreviateClasses(classes: List<String>?): List<String>? {
        // Unknown class names map to an empty string instead of being dropped, so the result keeps
        // the input's size and order.
        return classes?.map { kelas ->
            when (kelas) {
                "Eksekutif" -> "Eks".uppercase()
                "Bisnis" -> "Bis".uppercase()
                "Ekonomi" -> "Eko".uppercase()
                else -> ""
            }
        }
    }

    fun toTimeSlotNames(timeSlotIds: List<Int>?): List<String>? {
        // Ids 1 to 4 become slot names and other ids become empty strings, while a null input
        // stays null.
        return timeSlotIds?.toMutableList()?.map { slotId ->
            when (slotId) {
                1 -> "morning"
                2 -> "afternoon"
                3 -> "evening"
                4 -> "night"
                else -> ""
            }
        }
    }

    fun expandClassCode(mainClass: String): String {
        // Letters are replaced anywhere in the string, not only as whole codes, so for example
        // "BE" becomes "BisnisEksekutif"; matching is case-sensitive.
        return mainClass.replace("B", "Bisnis")
            .replace("E", "Eksekutif")
            .replace("K", "Ekonomi")
    }

    fun buildRoundTripPath(searchModel: TrainSearchModelView): String {
        val depart = searchModel.depart
        val arrival = searchModel.arrival
        val departDate = DateHelper.dateParseToString(searchModel.dateDepart, "yyyy-MM-dd")
        val returnDate = DateHelper.dateParseToString(searchModel.dateReturn, "yyyy-MM-dd")
        val adults = searchModel.adultNumber
        val infants = searchModel.infantNumber

        // The path joins the route, both dates as yyyy-MM-dd and the passenger counts with
        // slashes, and it ends in the fixed segment EBK.
        return "TrainListRoundTrip/$depart/$arrival/$departDate/$returnDate/$adults/$infants/EBK"
    }

    fun resolveReturnDate(searchModel: TrainSearchModelView): Date {
        // The match ignores case, so "Return" also counts, and any other trip type gets the day
        // after departure, with Calendar rolling the month or year when needed.
        return if (searchModel.trainType.equals("return", true)) {
            searchModel.dateReturn
        } else {
            Calendar.getInstance().apply {
                time = searchModel.dateDepart
                add(Calendar.DATE, 1)
            }.time
        }
    }

    fun isReturnAfterArrival(
        dateArrival: String,
        timeArrival: String,
        dateReturn: String,
        timeReturn: String
    ): Boolean {
        val departTime = DateHelper.dateParseToDate(
            "$dateArrival $timeArrival", "dd-MM-yyyy HH:mm"
        )
        val returnTime = DateHelper.dateParseToDate(
            "$dateReturn $timeReturn", "dd-MM-yyyy HH:mm"
        )
        // Both strings are parsed as dd-MM-yyyy HH:mm, and equal instants count as valid, so the
        // result is true when the return is at or after the arrival.
        return !returnTime.before(departTime)
    }

    /**
     * True for three or fewer trains, including zero.
     */
    fun isLimitedCount(totalTrain: Int) = totalTrain <= 3

    fun compareForSort(
        lastObject: TrainDetailModelView,
        recentObject: TrainDetailModelView,
        sortBy: Int
    ): Int {
        // Codes -1 and 0 use the default chain, 1 and 2 lead with departure time, and 3 and 4 lead
        // with arrival time, with odd codes ascending and even codes descending; unknown codes
        // report every pair as equal.
        return when (sortBy) {
            -1, 0 -> compareDefault(lastObject, recentObject)
            1 ->
                compareOrdered(lastObject, recentObject, true, true)

            2 ->
                compareOrdered(lastObject, recentObject, true, false)

            3 ->
                compareOrdered(lastObject, recentObject, false, true)

            4 ->
                compareOrdered(lastObject, recentObject, false, false)

            else -> 0
        }
    }

    // Returns 2 when both trains have enough seats for the passengers
    fun compareSeatAvailability(
        lastObject: TrainDetailModelView, //availabilitySeat
        recentObject: TrainDetailModelView, //availabilitySeat
        totalFilteredPassenger: Int
    ): Int {
        // When either train lacks enough seats, the sign is flipped so the train with more seats
        // sorts first; for example, 5 versus 1 seats for 2 passengers gives -1.
        return if (lastObject.availabilitySeat.intOrZero() < totalFilteredPassenger || recentObject.availabilitySeat.intOrZero() < totalFilteredPassenger) {
            -lastObject.availabilitySeat.intOrZero().compareTo(recentObject.availabilitySeat.intOrZero())
        } else {
            2
        }
    }

    fun hasSeatsAtLeast(trainItem: TrainDetailModelView, seatsNeeded: Int): Boolean {
        // A train with zero seats fails even when seatsNeeded is 0.
        return trainItem.availabilitySeat != 0 && trainItem.availabilitySeat.intOrZero() >= seatsNeeded
    }

    /**
     * Compares arrival times, and compareOrdered uses it when isDepart is false.
     */
    private fun compareDepartDate(lastObject: TrainDetailModelView, recentObject: TrainDetailModelView) =
        compareDates(lastObject.arrivalDateTime, recentObject.arrivalDateTime)

    /**
     * Compares departure times, and it serves as the second key of the default chain.
     */
    private fun compareReturnDate(lastObject: TrainDetailModelView, recentObject: TrainDetailModelView) =
        compareDates(lastObject.departureDateTime, recentObject.departureDateTime)

    private fun compareDates(first: Date?, second: Date?) =
        if (first != null && second != null)
            first.compareTo(second) else 0

    private fun compareElapsed(lastObject: TrainDetailModelView, recentObject: TrainDetailModelView): Int {
        val leftArrival = lastObject.arrivalDateTime
        val leftDepart = lastObject.departureDateTime
        val rightArrival = recentObject.arrivalDateTime
        val rightDepart = recentObject.departureDateTime
        return if (leftArrival != null && leftDepart != null &&
            rightArrival != null && rightDepart != null
        ) {
            // Duration is in milliseconds from departure to arrival, so the shorter trip sorts
            // first.
            val leftElapsed = leftArrival.time - leftDepart.time
            val rightElapsed = rightArrival.time - rightDepart.time
            leftElapsed.compareTo(rightElapsed)
        } else {
            0
        }
    }

    /**
     * Compares adult prices truncated to Int, so prices that differ only in their fractional part
     * tie.
     */
    private fun compareSeats(lastObject: TrainDetailModelView, recentObject: TrainDetailModelView) =
        lastObject.adultPrice.numberOrZero().toInt()
            .compareTo(recentObject.adultPrice.numberOrZero().toInt())

    private fun compareOrdered(
        lastObject: TrainDetailModelView,
        recentObject: TrainDetailModelView,
        isDepart: Boolean,
        isAscending: Boolean
    ): Int {
        val x = if (isDepart) {
            compareReturnDate(lastObject, recentObject)
        } else {
            compareDepartDate(lastObject, recentObject)
        }

        return if (x == 0) {
            val y = compareSeats(lastObject, recentObject)
            if (y == 0) {
                compareElapsed(lastObject, recentObject)
            } else {
                y
            }
        } else {
            // Only the time key is reversed for descending order, so ties on price and duration
            // still sort ascending.
            if (isAscending) x else -x
        }
    }

    private fun compareDefault(lastObject: TrainDetailModelView, recentObject: TrainDetailModelView): Int {
        // The default order puts the cheapest train first, then the earlier departure, then the
        // shorter trip.
        val x = compareSeats(lastObject, recentObject)
        if (x == 0) {
            val y = compareReturnDate(lastObject, recentObject)
            return if (y == 0) {
                compareElapsed(lastObject, recentObject)
            } else {
                y
            }
        }
        return x
    }
}
