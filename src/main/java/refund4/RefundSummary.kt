/*
 * A serializable refund summary for display, holding whether a refund exists and a total.
 */
package refund4

import com.valteria.android.data.history.model.refund.RefundSummaryDataResponse
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import java.io.Serializable

data class RefundSummaryModelView(
    val hasRefund: Boolean = false,
    val total: Int = 0): Serializable {
    companion object Factory {
        /**
         * A null response is not an error here. Both fields are read with safe calls, so the
         * helpers receive null values, just as they do for null fields.
         */
        fun create(data: RefundSummaryDataResponse?): RefundSummaryModelView {
            return RefundSummaryModelView(
                hasRefund = data?.hasRefund.booleanOrFalse(),
                total = data?.total.intOrZero()
            )
        }
    }
}
