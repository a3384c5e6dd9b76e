/*
 * Retrofit interface: @Url takes a full address on each call in place of the base URL, and every
 * map entry is sent as a query parameter.
 */
package user.personalization

import io.reactivex.Single
import app.tracking.ReportPayload
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url
import retrofit2.Response

interface PersonalizationApi {
    @GET
    fun fetchPersonalization(
        @Url url: String,
        @QueryMap parameters: Map<String, String>
    ): Single<Response<ReportPayload>>
}
