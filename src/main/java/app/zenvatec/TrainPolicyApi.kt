/*
 * Retrofit declaration that fetches train booking terms with caller-supplied headers, where the
 * absolute URL overrides the configured base URL.
 */
package app.zenvatec

import com.valteria.android.data.train.detailpolicy.model.response.TrainPolicyResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.Response

interface TrainPolicyApi {
    @JvmSuppressWildcards
    @GET("https://apitrain.travel-booking.example/train/v2/booking/terms")
    fun fetchBookingTerms(@HeaderMap headers: Map<String, String>): Single<Response<TrainPolicyResponse>>
}
