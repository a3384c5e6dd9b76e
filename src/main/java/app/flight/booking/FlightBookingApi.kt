package app.flight.booking

import com.valteria.android.data.flight.booking.model.FlightBookingModelRequest
import com.valteria.android.data.flight.booking.model.FlightBookingResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit service provided by ApiServiceProvider.provideFlightBookingApi: the flight booking
 * (FlightBookingService) at the address ApiRequestRewriter knows as the flight booking.
 */
interface FlightBookingApi {

    @POST("https://api.travelsite.example/index.php/flight/v3/book")
    fun book(
        @HeaderMap headers: Map<String, String>,
        @Body request: FlightBookingModelRequest
    ): Single<Response<FlightBookingResponse>>
}
