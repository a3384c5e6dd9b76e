package app.refund2

import com.valteria.android.data.history.model.refund.RefundSummaryResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * This interface defines the API endpoints for refund based services
 */
interface RefundApi {

    /**
     * Retrieves the Soedirman refund summary.
     *
     * @param orderCode The order code to query.
     * @param headers A map of headers to be sent with the request.
     * @return A stream that emits the response containing the Soedirman refund summary data.
     */
    @GET("https://refund.travelapp.example/v1/general/refund-soedirman-summary")
    fun getRefundSoedirmanSummary(
        @Query("orderCode") orderCode: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<RefundSummaryResponse>>

    /**
     * Retrieves the refund summary.
     *
     * @param headers A map of headers to be sent with the request.
     * @return A stream that emits the response containing the refund summary data.
     */
    @GET("https://refund.travelapp.example/v1/general/refund-summary")
    fun getRefundSummary(
        @HeaderMap headers: Map<String, String>
    ): Single<Response<RefundSummaryResponse>>
}
