/*
 * Builds the seat price summary page for one direction of a seat map. The given trip segments
 * become per-route passenger seat prices, read from the return or depart seat selections according
 * to isReturnTrip, and those prices are added into totalPrice. A null segment list gives an empty
 * breakdown with a total of zero.
 */
package flight.seat

import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import java.io.Serializable

data class FlightSeatMapPriceBreakdownPageModelView(
    val segment: List<SegmentSeatSelectionPriceBreakdownPageModelView>,
    val labelButton: String,
    val isReturnTrip: Boolean,
    val totalPrice: Long
): Serializable {

    companion object Factory {
        fun create(
            segments: List<FlightTripDetailModelView>?,
            labelButton: String,
            isReturnTrip: Boolean,
            passengers: List<PassengerModelView>
        ): FlightSeatMapPriceBreakdownPageModelView {
            val converted = SegmentSeatSelectionPriceBreakdownPageModelView.createSegments(
                segments,
                passengers,
                isReturnTrip
            ) ?: emptyList()
            // Passing null as the return list makes the total cover only these segments.
            val total = FlightSeatSelectionPriceBreakdownPageModelView.sumPrices(
                converted,
                null
            )
            return FlightSeatMapPriceBreakdownPageModelView(
                converted,
                labelButton,
                isReturnTrip,
                total
            )
        }
    }

}
