/*
 * Declares Retrofit GET calls that take the whole request URL at call time and emit the parsed
 * flight list or smart-return response as an Observable.
 */
package app.di.injectors

import com.valteria.android.data.flight.list.model.FlightListResponse
import com.valteria.android.data.flight.list.model.FlightSmartReturnListResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface FlightApi {

    @GET
    fun getSmartReturnList(@Url url: String): Observable<FlightSmartReturnListResponse>

    @GET
    fun getFlightList(@Url url: String): Observable<FlightListResponse>
}
