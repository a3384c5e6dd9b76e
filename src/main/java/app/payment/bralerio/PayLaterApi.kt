/*
 * Retrofit ignores the base URL when the annotation holds an absolute one. Wrapping the body in
 * Response makes non-2xx answers arrive as values carrying their HTTP status rather than as
 * errors.
 */
package app.payment.bralerio

import com.valteria.android.data.payment.bralerio.model.PayLaterCheckRequest
import com.valteria.android.data.payment.bralerio.model.PayLaterCheckResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit service provided by ApiServiceProvider.providePayLaterCancelApi: cancels the pay-later
 * transaction of an order (PayLaterCancelService).
 */
interface PayLaterApi {

    @POST("https://payment.travelapp.example/bralerio/v1/cancel")
    fun cancelPayLater(
        @HeaderMap headers: Map<String, String>,
        @Body request: PayLaterCheckRequest
    ): Single<Response<PayLaterCheckResponse>>
}
