/*
 * Contract for buying baggage add-ons either directly or by type; both take the same request and
 * emit the parsed response once.
 */
package flight.baggage

import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageRequest
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageResponse
import io.reactivex.Single

interface BaggageRepository {
    fun buyBaggage(request: FlightBuyBaggageRequest): Single<FlightBuyBaggageResponse>
    fun buyBaggageByType(request: FlightBuyBaggageRequest): Single<FlightBuyBaggageResponse>
}
