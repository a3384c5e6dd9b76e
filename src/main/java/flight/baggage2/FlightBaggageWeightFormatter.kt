/*
 * Builds a short baggage text: for type PIECE in any case, quantity "2" and weight "20" give "2 x
 * 20"; otherwise only the weight is shown, with nulls as empty strings.
 */
package flight.baggage2

import com.valteria.android.presentation.model.flight.FlightBuyBaggageOptionsModelView

class FlightBaggageWeightFormatter {

    fun formatBaggageSummary(view: FlightBuyBaggageOptionsModelView?): String {
        return if ((view?.type ?: "").equals("PIECE", true)) {
            (view?.quantity ?: "") + " x " + (view?.weight ?: "")
        } else {
            view?.weight ?: ""
        }
    }
}
