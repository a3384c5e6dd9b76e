package flight.baggage

import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageRequest
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageResponse
import jy.t_2

/**
 * Two ways to buy baggage add-ons, both yielding the same response type.
 */
interface BaggageRepository {
    fun buyBaggage(request: FlightBuyBaggageRequest): t_2<FlightBuyBaggageResponse>
    fun buyBaggageByType(request: FlightBuyBaggageRequest): t_2<FlightBuyBaggageResponse>
}
