/*
 * Retrofit interface with one call that fetches the best-price calendar from a full URL supplied
 * at call time.
 */
package data.flight.bestprice

import com.valteria.android.data.flight.bestPriceCalendar.model.FlightBestPriceCalendarResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Url

interface FlightBestPriceApi {
    @GET
    fun fetchCalendar(@Url url: String): Observable<FlightBestPriceCalendarResponse>
}
