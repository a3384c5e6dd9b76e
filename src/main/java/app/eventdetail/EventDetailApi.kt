/*
 * Declares a Retrofit call that returns event detail as a Single wrapping the raw HTTP response.
 */
package app.eventdetail

import com.valteria.android.data.event.detail.model.EventDetailResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface EventDetailApi {
    @GET
    fun getEventDetail(@Url url: String, @HeaderMap headers: Map<String, String>): Single<Response<EventDetailResponse>>
}
