/*
 * Builds display-ready text for one leg of a booked bus or train trip from a TripBookingDraft.
 * Each companion factory takes the first depart or return entry of the draft and casts it to the
 * bus or train model. It then copies places, times, dates, seat class and the joined passenger
 * seat numbers into a new TicketSummary, and reads its labels from the app's string resources. A
 * null draft, an unmatched tripType or a failed cast leaves fields as empty strings, and dates go
 * through dateOrNow. Only the train factory sets providerVisibility, and neither factory changes
 * seatVisibility from GONE.
 */
package app.ticket2

import android.view.View
import app.booking.state.TripBookingDraft
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView

/**
 * Mutable holder whose strings all start as "" and whose visibility fields start as View.GONE, so
 * any field a factory skips shows nothing.
 */
class TicketSummary {
    var departLocation: String = ""
    var arrivalLocation: String = ""
    var departName: String = ""
    var arrivalName: String = ""
    var departTime: String = ""
    var arriveTime: String = ""
    var duration: String = ""
    var departDate: String = ""
    var arriveDate: String = ""
    var seatClass: String = ""
    var seatNumbers: String = ""
    var chairNumberLabel: String = ""
    var routeLabel: String = ""
    var departHeading: String = ""
    var returnHeading: String = ""
    var returnLabel: String = ""
    var providerName: String = ""
    var providerUrl: String = ""
    var providerVisibility: Int = View.GONE
    var seatVisibility: Int = View.GONE

    companion object Factory {
        // tripType selects the "depart" or "return" leg of the booked trip
        fun createBusSummary(draft: TripBookingDraft?, tripType: String): TicketSummary =
            TicketSummary().apply {
                // Any tripType other than "depart" or "return", an empty list, or an entry that is
                // not a BusTripDetailModelView makes trip null.
                val trip = when(tripType) {
                    "depart" -> draft?.trip?.departs?.firstOrNull() as? BusTripDetailModelView
                    "return" -> draft?.trip?.returns?.firstOrNull() as? BusTripDetailModelView
                    else -> null
                }
                departLocation = trip?.departPoint?.city?.name.orEmpty()
                arrivalLocation = trip?.arrivalPoint?.city?.name.orEmpty()
                departName = trip?.departPoint?.name.orEmpty()
                arrivalName = trip?.arrivalPoint?.name.orEmpty()
                departTime = DateHelper.dateParseToString(trip?.departDate.dateOrNow(), "HH:mm")
                arriveTime = DateHelper.dateParseToString(trip?.arriveDate.dateOrNow(), "HH:mm")
                // Builds the text from the hour and minute parts, so hour 2 and minute 5 give "2j
                // 5m".
                duration = "${trip?.duration?.hour}j ${trip?.duration?.minute}m"
                departDate = DateHelper.dateParseToString(trip?.departDate.dateOrNow(), "EEE, d MMM yyyy")
                arriveDate = DateHelper.dateParseToString(trip?.arriveDate.dateOrNow(), "EEE, d MMM yyyy")
                seatClass = trip?.bus?.seatClass.orEmpty()
                seatNumbers = ""
                // comma-separated seat numbers of all passengers for the selected leg
                draft?.passengers?.let {
                    // Seats are appended in passenger order, so passengers with seats "3" and "4"
                    // give "3, 4". Unlike the trip lookup above, any tripType other than "depart"
                    // reads returnSeatNumber here.
                    it.forEachIndexed { i, passenger ->
                        seatNumbers += when(tripType) {
                            "depart" -> passenger.departSeatNumber
                            else -> passenger.returnSeatNumber
                        }
                        // The separator is added only before a following entry, so a single
                        // passenger gives just that seat and no trailing comma.
                        if(i < it.size - 1) {
                            seatNumbers += ", "
                        }
                    }
                }
                chairNumberLabel = AppController.instance.getString(R.string.msg_chair_number)
                routeLabel = AppController.instance.getString(R.string.msg_booking_route)
            }

        // tripType selects the "depart" or "return" leg of the booked trip
        fun createTrainSummary(draft: TripBookingDraft?, tripType: String): TicketSummary =
            TicketSummary().apply {
                // The provider row is visible only when the insurance has a providerId, and a null
                // insurance hides it too.
                providerVisibility = if (draft?.insurance?.providerId == null) View.GONE else View.VISIBLE
                providerName = draft?.insurance?.providerName.orEmpty()
                providerUrl = draft?.insurance?.urlDescription.orEmpty()
                // An empty or null departs or returns list, or a non-train entry, leaves trip
                // null.
                val trip = when(tripType) {
                    "depart" -> draft?.trip?.departs?.firstOrNull() as? TrainTripDetailModelView
                    "return" -> draft?.trip?.returns?.firstOrNull() as? TrainTripDetailModelView
                    else -> null
                }
                // Train legs use the station code as the location, where bus legs use the city
                // name.
                departLocation = trip?.departStation?.code.orEmpty()
                arrivalLocation = trip?.arrivalStation?.code.orEmpty()
                // The name is put into the station_name_format resource only when it is non-empty,
                // so a missing name stays "" instead of showing the bare template.
                departName = if (!trip?.departStation?.name.isNullOrEmpty()) {
                    AppController.instance.getString(R.string.station_name_format, trip?.departStation?.name.orEmpty())
                } else ""
                arrivalName = if (!trip?.arrivalStation?.name.isNullOrEmpty()) {
                    AppController.instance.getString(R.string.station_name_format, trip?.arrivalStation?.name.orEmpty())
                } else ""
                // Train times and duration are copied as the strings already stored on the trip,
                // not formatted from dates as in the bus factory.
                departTime = trip?.departTime.orEmpty()
                arriveTime = trip?.arriveTime.orEmpty()
                duration =  trip?.duration.orEmpty()
                departDate = DateHelper.dateParseToString(trip?.departDate.dateOrNow(), "EEE, d MMM yyyy")
                arriveDate = DateHelper.dateParseToString(trip?.arriveDate.dateOrNow(), "EEE, d MMM yyyy")
                seatClass = trip?.train?.trainClassType?.name.orEmpty()
                seatNumbers = ""
                // comma-separated seat numbers of all passengers for the selected leg
                draft?.passengers?.let {
                    it.forEachIndexed { i, passenger ->
                        seatNumbers += when(tripType) {
                            "depart" -> passenger.departSeatNumber
                            else -> passenger.returnSeatNumber
                        }
                        if(i < it.size - 1) {
                            seatNumbers += ", "
                        }
                    }
                }
                // Labels are read through AppController.instance on each call, so that instance
                // must be set before either factory runs.
                chairNumberLabel = AppController.instance.getString(R.string.msg_chair_number)
                routeLabel = AppController.instance.getString(R.string.msg_booking_route)
            }
    }
}
