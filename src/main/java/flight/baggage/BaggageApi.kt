package flight.baggage

import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageRequest
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageResponse
import jy.t_2
import v10.a_2
import v10.o_2

/**
 * Both methods take the same request type and differ only in path; the repository maps either one
 * to the same response type.
 */
interface BaggageApi {

    @o_2("https://api.travelapp.example/flight-addons/flight/v2/addons")
    fun buyAddons(@a_2 request: FlightBuyBaggageRequest): t_2<s10.t_2<FlightBuyBaggageResponse>>

    @o_2("https://api.travelapp.example/flight-addons/flight/v2/addons-by-type")
    fun buyAddonsByType(@a_2 request: FlightBuyBaggageRequest): t_2<s10.t_2<FlightBuyBaggageResponse>>
}
