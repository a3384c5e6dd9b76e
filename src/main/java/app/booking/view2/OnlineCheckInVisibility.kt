/*
 * Converts a flight history item into an Android visibility constant for the online check-in
 * control of the outbound and return legs. Each method checks only the first leg in its list and
 * returns VISIBLE only when that leg is eligible. A null value or a failed cast anywhere in the
 * chain gives GONE.
 */
package app.booking.view2

import android.view.View
import app.booking.state.HistoryFlightViewModel
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripModelView

class OnlineCheckInVisibility{

    fun departCheckInVisibility(historyFlight: HistoryFlightViewModel?): Int {
        val onlineCheckin = (((historyFlight?.trip as? FlightTripModelView)?.departs)?.firstOrNull() as? FlightTripDetailModelView)?.onlineCheckin

        if(onlineCheckin?.isEligible.isTrue()) return View.VISIBLE
        return View.GONE
    }

    fun returnCheckInVisibility(historyFlight: HistoryFlightViewModel?): Int {
        val onlineCheckin = (((historyFlight?.trip as? FlightTripModelView)?.returns)?.firstOrNull() as? FlightTripDetailModelView)?.onlineCheckin

        if(onlineCheckin?.isEligible.isTrue()) return View.VISIBLE
        return View.GONE
    }
}
