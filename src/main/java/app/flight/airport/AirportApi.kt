/*
 * Declares a Retrofit GET call that fetches the airport list from a URL given per call.
 */
package app.flight.airport

import com.valteria.android.data.flight.airport.model.response.AirportModelResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface AirportApi {

    @GET
    fun fetchAirports(@Url url: String): Observable<List<AirportModelResponse>>
}
