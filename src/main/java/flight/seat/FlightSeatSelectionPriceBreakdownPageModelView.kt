/*
 * Builds the combined seat price summary for a whole booking. Depart segments read each
 * passenger's depart seat selections and return segments read the return ones. A null depart list
 * becomes empty, while a null return list stays null, so a one-way trip has no return section.
 * sumPrices then adds every passenger seat price across both directions.
 */
package flight.seat

import com.valteria.android.helpers.orZero
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import java.io.Serializable

data class FlightSeatSelectionPriceBreakdownPageModelView(
    val departSegments: List<SegmentSeatSelectionPriceBreakdownPageModelView>,
    val returnSegments: List<SegmentSeatSelectionPriceBreakdownPageModelView>?,
    val totalPrice: Long
): Serializable {

    companion object Factory {

        fun build(
            departSegments: List<FlightTripDetailModelView>?,
            returnSegments: List<FlightTripDetailModelView>?,
            passengers: List<PassengerModelView>
        ) : FlightSeatSelectionPriceBreakdownPageModelView {
            val converted = SegmentSeatSelectionPriceBreakdownPageModelView.createSegments(
                departSegments,
                passengers,
                false
            ) ?: emptyList()
            val converteReturn = SegmentSeatSelectionPriceBreakdownPageModelView.createSegments(
                returnSegments,
                passengers,
                true
            )
            val total = sumPrices(converted, converteReturn)
            return FlightSeatSelectionPriceBreakdownPageModelView(converted, converteReturn, total)
        }

        /**
         * Joins both lists, sums each segment's passenger prices, then sums those totals; for
         * example, depart segments of 100+200 and 50 with a null return list give 350.
         */
        fun sumPrices(
            departSegments: List<SegmentSeatSelectionPriceBreakdownPageModelView>,
            returnSegments: List<SegmentSeatSelectionPriceBreakdownPageModelView>?
        ) = (departSegments + (returnSegments ?: emptyList())).map {
            it.passengerSeatPrices.sumOf { p -> p.seatPrice.orZero() }
        }.sumOf { it }

    }

}
