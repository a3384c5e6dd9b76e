package app.refund2

import com.valteria.android.data.history.model.refund.RefundSummaryDataResponse
import io.reactivex.Single

/**
 * Interface for the repository that handles refund summary data operations.
 */
interface RefundRepository {

    /**
     * Retrieves the Soedirman refund summary.
     *
     * @param accessToken The access token for authorization.
     * @return A stream that emits the Soedirman refund summary.
     */
    fun getSoedirmanSummary(orderCode: String, accessToken: String): Single<RefundSummaryDataResponse>

    /**
     * Retrieves the refund summary.
     *
     * @param accessToken The access token for authorization.
     * @return A stream that emits the refund summary.
     */
    fun getRefundSummary(accessToken: String): Single<RefundSummaryDataResponse>
}
