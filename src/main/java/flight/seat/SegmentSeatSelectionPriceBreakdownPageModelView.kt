/*
 * Groups passenger seat prices by flight segment. Each trip segment gets a route label built from
 * its departure and arrival airport codes, and every passenger is asked for a seat on that route
 * in the depart or return direction. The label is both the displayed heading and the key into each
 * passenger's seat map, so it must match how those maps are keyed.
 */
package flight.seat

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import java.io.Serializable

data class SegmentSeatSelectionPriceBreakdownPageModelView(
    val route: String,
    val passengerSeatPrices: List<PassengerSeatSelectionPriceBreakdownPageModelView>
) : Serializable {

    companion object Factory {

        fun createSegments(
            segments: List<FlightTripDetailModelView>?,
            passengers: List<PassengerModelView>,
            isReturnSegments: Boolean
        ): List<SegmentSeatSelectionPriceBreakdownPageModelView>?  {
            // A null input stays null, so callers can tell a missing direction from an empty one.
            if (segments == null) return null
            return segments.map { createSegment(it, passengers, isReturnSegments) }
        }

        private fun createSegment(
            segment: FlightTripDetailModelView,
            passengers: List<PassengerModelView>,
            isReturnSegments: Boolean
        ): SegmentSeatSelectionPriceBreakdownPageModelView {
            val route = formatRoute(segment)
            val segmentPassengerSeatPrices = mutableListOf<PassengerSeatSelectionPriceBreakdownPageModelView>()
            passengers.forEach { passenger ->
                val passengerSeatPrice = PassengerSeatSelectionPriceBreakdownPageModelView
                    .create(
                        passenger,
                        isReturnSegments,
                        route
                    )
                // Passengers without a seat on this route are left out, so the list may be shorter
                // than passengers or empty.
                if (passengerSeatPrice != null) segmentPassengerSeatPrices.add(passengerSeatPrice)
            }
            return SegmentSeatSelectionPriceBreakdownPageModelView(route, segmentPassengerSeatPrices)
        }

        private fun formatRoute(segment: FlightTripDetailModelView) =
            AppController.instance.getString(
                R.string.common_message_2_texts_dashed_tmpl_abrv,
                segment.departAirport?.code ?: "",
                segment.arrivalAirport?.code ?: ""
            )

    }

}
