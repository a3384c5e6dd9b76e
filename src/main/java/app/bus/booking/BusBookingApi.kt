/*
 * Retrofit service for creating and cancelling bus bookings. Callers supply the full URL and
 * headers; booking posts a request body and returns the response, while cancel sends no body.
 */
package app.bus.booking

import com.valteria.android.data.bus.booking.model.BusBookingRequest
import com.valteria.android.data.bus.booking.model.BusBookingResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface BusBookingApi {

    @POST
    fun postBook(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: BusBookingRequest
    ): Single<BusBookingResponse>

    /**
     * Completable only reports success or failure, so any response body from cancel is not read.
     */
    @POST
    fun postCancelBooking(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Completable

}
