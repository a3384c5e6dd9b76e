/*
 * Retrofit endpoint that fetches a list of pickup points from a URL the caller builds, with the
 * list wrapped in the HTTP Response.
 */
package bus.search

import com.valteria.android.data.bus.pickpoint.model.PickPointResponse
import retrofit2.http.Url
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET

interface PickPointApi {

    @GET
    fun getPickPoints(@Url url: String): Observable<Response<List<PickPointResponse>>>
}
