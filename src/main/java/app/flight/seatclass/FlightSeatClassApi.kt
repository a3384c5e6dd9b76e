/*
 * Retrofit service that fetches flight seat classes from a fixed absolute URL. It returns the raw
 * Response so callers can read the status and the body.
 */
package app.flight.seatclass

import com.valteria.android.data.base.model.response.BaseListDataResponse
import com.valteria.android.data.flight.seatclass.model.FlightSeatClassDataResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface FlightSeatClassApi {

    @GET("https://apix.tripshop.example/flight-search/flight/v2/seat-class")
    fun getSeatClasses(): Single<Response<BaseListDataResponse<FlightSeatClassDataResponse>>>

}
