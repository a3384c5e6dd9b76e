/*
 * Turns stored train searches into display rows for a recent-search list. For each entry it first
 * moves a past departure date up to now, which changes the source entry itself. It then formats
 * both dates as "d MMM yyyy", turns the trip type into a label, and builds the route text and the
 * passenger total.
 */
package com.valteria.android.presentation.model.train

import com.valteria.android.helpers.DateHelper

import java.io.Serializable
import java.util.Calendar
import java.util.Date

class TrainRecentSearchModelView(
        var arrivalName: String? = "",

        var departureName: String? = "",

        var arrivalCode: String? = "",

        var departureCode: String? = "",


        var departureDate: String? = "",

        var tripType: String? = "",

        var routeTrip: String? = "",


        var numberPassenger: String? = "",

        var returnDate: String? = "",

        var adultNumber: Int? = 0,

        var infantNumber: Int? = 0) : Serializable {

    companion object {
        /**
         * Callers' TrainSearchModelView objects may have new dates after this returns. The final
         * toList copies the list that map has already built.
         */
        fun from(trainSearchList: List<TrainSearchModelView>): List<TrainRecentSearchModelView> {
            return trainSearchList.map {
                validateDateBooking(it)
                val departureDate = DateHelper.dateParseToString(it.dateDepart, "d MMM yyyy")
                val returnDate = DateHelper.dateParseToString(it.dateReturn, "d MMM yyyy")
                // Arguments are positional, so arrival name and code come before departure ones.
                // The route reads departure then arrival, e.g. "A - B". numberPassenger is adults
                // plus infants as text, so 2 adults and 1 infant give "3".
                TrainRecentSearchModelView(
                        it.arrivalStation,
                        it.departStation,
                        it.arrival,
                        it.depart,
                        departureDate,
                        setTripType(it.trainType),
                        "${it.departStation} - ${it.arrivalStation}",
                        "${it.adultNumber + it.infantNumber}",
                        returnDate,
                        it.adultNumber,
                        it.infantNumber)
            }
                    .toList()
        }

        /**
         * Matching ignores case, so "ONEWAY" and "oneway" both get the one-way label. A null or
         * any other value gives an empty string.
         */
        private fun setTripType(tripType: String?): String = when {
            tripType.equals("oneway", ignoreCase = true) -> {
                "Sekali Jalan"
            }
            tripType.equals("return", ignoreCase = true) -> {
                "Pulang Pergi"
            }
            else -> ""
        }

        // A departure date in the past becomes now; a return trip then returns tomorrow.
        private fun validateDateBooking(trainSearchModelView: TrainSearchModelView) {
            // The current time is read once, so the comparison and the new departure date use the
            // same moment.
            val now = Date()
            if (now.after(trainSearchModelView.dateDepart)) {
                trainSearchModelView.dateDepart = now
                // This check is case-sensitive, unlike setTripType, so "Return" leaves dateReturn
                // unchanged.
                if ("return" == trainSearchModelView.trainType) {
                    // The new return date is one day after the current time, not one day after the
                    // old return date.
                    trainSearchModelView.dateReturn = Calendar.getInstance()
                            .run {
                                add(Calendar.DAY_OF_MONTH, 1)
                                time
                            }
                }
            }
        }
    }
}
