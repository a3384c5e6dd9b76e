/*
 * Retrofit call that GETs a complete URL built by the caller and emits the flight policy response
 * as an Observable.
 */
package app.flight.policy

import flight.policy.FlightPolicyResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface FlightPolicyApi {
    @GET
    fun fetchPolicy(@Url url: String): Observable<FlightPolicyResponse>
}
