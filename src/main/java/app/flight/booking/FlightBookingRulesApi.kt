package app.flight.booking

import com.valteria.android.data.flight.booking.model.FlightBookingRulesModelRequest
import com.valteria.android.data.flight.booking.model.FlightBookingRulesModelResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service provided by ApiServiceProvider.provideFlightBookingRuleApi: the passenger form
 * rules of a booking (FlightBookingRulesService).
 */
interface FlightBookingRulesApi {

    @POST("https://api.travelsite.example/index.php/flight/v3/booking-rules")
    fun fetchRules(@Body request: FlightBookingRulesModelRequest): Observable<FlightBookingRulesModelResponse>
}
