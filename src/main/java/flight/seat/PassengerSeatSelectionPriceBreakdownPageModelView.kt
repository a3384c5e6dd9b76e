/*
 * Looks up one passenger's chosen seat for one route and turns it into a priced line with a
 * localised salutation and name. create returns null when the passenger has no seat map for that
 * direction or no entry under the route key, which lets the caller skip that passenger.
 */
package flight.seat

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.orZero
import com.valteria.android.presentation.model.sso.PassengerModelView
import java.io.Serializable

data class PassengerSeatSelectionPriceBreakdownPageModelView(
    val nameWithSalutation: String,
    val seatPrice: Long
) : Serializable {

    companion object Factory {
        fun create(
            passenger: PassengerModelView,
            isReturnTrip: Boolean,
            route: String
        ): PassengerSeatSelectionPriceBreakdownPageModelView? {
            val bySegment = if(isReturnTrip) passenger.selectedSeatsReturnBySegment else passenger.selectedSeatsDepartBySegment
            val seatSelection = bySegment?.get(route) ?: return null
            val name = formatName(passenger.title.orEmpty(), passenger.name.orEmpty())
            return PassengerSeatSelectionPriceBreakdownPageModelView(name, seatSelection.priceSeat.orZero())
        }

        private fun formatName(salutation: String, name: String): String {
            // Three fixed title values map to the mr, mrs and miss abbreviation resources; any
            // other title, a null one included, becomes a single space before the name is
            // formatted.
            val formattedSalutation = when (salutation) {
                "Tuan" -> AppController.instance.getString(R.string.user_passenger_salutation_mr_abrv)
                "Nyonya" -> AppController.instance.getString(R.string.user_passenger_salutation_mrs_abrv)
                "Nona" -> AppController.instance.getString(R.string.user_passenger_salutation_miss_abrv)
                else -> " "
            }
            return AppController.instance.getString(R.string.two_format_string, formattedSalutation, name)
        }
    }

}
