/*
 * Declares two Retrofit POSTs to fixed absolute add-on URLs that share one request and one
 * response model; each emits the raw HTTP response once and leaves status handling to the caller.
 */
package flight.baggage

import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageRequest
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response

interface BaggageApi {

    @POST("https://api.travelapp.example/flight-addons/flight/v2/addons")
    fun buyAddons(@Body request: FlightBuyBaggageRequest): Single<Response<FlightBuyBaggageResponse>>

    @POST("https://api.travelapp.example/flight-addons/flight/v2/addons-by-type")
    fun buyAddonsByType(@Body request: FlightBuyBaggageRequest): Single<Response<FlightBuyBaggageResponse>>
}
