package app.refund2

import api.base.BaseServiceAPI
import com.valteria.android.data.history.model.refund.RefundSummaryDataResponse
import com.valteria.android.data.history.model.refund.RefundSummaryResponse
import io.reactivex.Single

/**
 * Implementation of the refund repository.
 *
 * @param api The RefundApi used for the API calls.
 */
class RefundRepositoryImpl(private val api: RefundApi) : BaseServiceAPI(), RefundRepository {

    /**
     * Retrieves the Soedirman refund summary.
     *
     * @param token The access token for authorization.
     * @return A stream that emits the Soedirman refund summary.
     */
    override fun getSoedirmanSummary(
        orderCode: String,
        token: String
    ): Single<RefundSummaryDataResponse> {
        // The token goes only into these headers. The order code is sent as the orderCode query
        // parameter.
        val headers = getFormBearerHeaders(token = token)
        // RefundApi declares absolute URLs, so Retrofit's base URL does not apply to these calls.
        return callApi(api.getRefundSoedirmanSummary(orderCode, headers)).map { extractSoedirmanData(it) }
    }

    /**
     * Retrieves the refund summary.
     *
     * @param token The access token for authorization.
     * @return A stream that emits the refund summary.
     */
    override fun getRefundSummary(token: String): Single<RefundSummaryDataResponse> {
        // Same header builder as the Soedirman call. No status code is checked in this class.
        val headers = getFormBearerHeaders(token = token)
        return callApi(api.getRefundSummary(headers)).map { extractRefundData(it) }
    }

    /**
     * Both extractors read the same data field. Changing one leaves the other endpoint's result
     * untouched.
     */
    companion object {
        /**
         * Extracts the Soedirman refund summary data from the response.
         *
         * @param it The RefundSummaryResponse object.
         * @return The RefundSummaryDataResponse object.
         */
        private fun extractSoedirmanData(it: RefundSummaryResponse) = it.data

        /**
         * Extracts the refund summary data from the response.
         *
         * @param it The RefundSummaryResponse object.
         * @return The RefundSummaryDataResponse object.
         */
        private fun extractRefundData(it: RefundSummaryResponse) = it.data
    }
}
