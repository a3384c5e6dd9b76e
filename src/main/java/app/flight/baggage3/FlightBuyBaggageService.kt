/*
 * Contract for buying flight add-ons: both methods take the same request and emit a model view,
 * but they are served by different repository calls.
 */
package app.flight.baggage3

import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageRequest
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView

import io.reactivex.Single

interface FlightBuyBaggageService {
    fun buyBaggage(flightAdditionalBaggageRequest: FlightBuyBaggageRequest): Single<FlightBuyBaggageModelView>
    fun buyBaggageChecked(flightAdditionalBaggageRequest: FlightBuyBaggageRequest): Single<FlightBuyBaggageModelView>
}
