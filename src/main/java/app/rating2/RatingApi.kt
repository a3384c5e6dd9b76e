/*
 * Retrofit POST to a URL given on each call, with caller headers and a rating request body. The
 * response is emitted as an Observable.
 */
package app.rating2

import com.valteria.android.data.rating.model.request.RatingAppRequest
import com.valteria.android.data.rating.model.response.RatingAppResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface RatingApi {
    @POST
    fun postRating(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: RatingAppRequest
    ): Observable<RatingAppResponse>

}
