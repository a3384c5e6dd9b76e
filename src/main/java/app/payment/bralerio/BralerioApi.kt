package app.payment.bralerio

import com.valteria.android.data.payment.bralerio.model.BralerioCheckRequest
import com.valteria.android.data.payment.bralerio.model.BralerioCheckResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit service provided by ApiServiceProvider.provideBralerioCancelApi: cancels the pay-later
 * (Bralerio) transaction of an order (BralerioCancelService).
 */
interface BralerioApi {

    @POST("https://payment.travelapp.example/bralerio/v1/cancel")
    fun cancelBralerio(
        @HeaderMap headers: Map<String, String>,
        @Body request: BralerioCheckRequest
    ): Single<Response<BralerioCheckResponse>>
}
