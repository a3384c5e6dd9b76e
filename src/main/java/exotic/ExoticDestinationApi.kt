/*
 * Retrofit GET whose full URL and headers are supplied on each call, emitting the exotic
 * destination list as an Observable.
 */
package exotic

import com.valteria.android.data.tormenex.list.model.ExoticDestinationListResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface ExoticDestinationApi {
    @GET
    fun fetchList(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<ExoticDestinationListResponse>
}
