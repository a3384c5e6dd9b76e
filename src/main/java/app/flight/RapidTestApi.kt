/*
 * Retrofit GET whose full URL, query string included, is supplied by the caller at call time.
 */
package app.flight

import com.valteria.android.data.flight.lansaRex.model.FlightRapidTestResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface RapidTestApi {
    @GET
    fun fetchTnc(@Url url: String): Observable<Response<FlightRapidTestResponse>>
}
