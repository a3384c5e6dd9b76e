/*
 * Serializable data holder for issuance-delay FAQ text, FAQ link and waiting timestamp, built from
 * the matching response type.
 */
package app.booking.state

import com.valteria.android.data.history.model.flight.HistoryFlightIssuanceDelayInfoResponse
import java.io.Serializable

data class HistoryFlightIssuanceDelayInfoModelView(
        val faqText: String? = null,
        val faqUrl: String? = null,
        val waitingTimestamp: Long? = null
) : Serializable {
    companion object {
        /**
         * A null response yields an instance whose three fields are all null, since each field is
         * read through a safe call.
         */
        fun fromResponse(data: HistoryFlightIssuanceDelayInfoResponse?) = HistoryFlightIssuanceDelayInfoModelView(
            faqText = data?.faqText,
            faqUrl = data?.faqUrl,
            waitingTimestamp = data?.waitingTimestamp
        )
    }
}
