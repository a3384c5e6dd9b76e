package com.valteria.android.presentation.model.refund

import app.order.ErrorDetailResponse
import util.Identified
import java.io.Serializable

data class RefundHistoryModelView(

    val status: String,

    val date: String,

    val time: String,

    val message: String,

    val url: String?

) : Serializable, Identified {

    /**
     * Identifier is the status alone, so entries with the same status share one identifier.
     */
    override val identifier: String
        get() = status

    companion object {

        /**
         * Only url may be null here.
         */
        fun from(response: ErrorDetailResponse): RefundHistoryModelView {
            return RefundHistoryModelView(
                status = response.status,
                date = response.date,
                time = response.time,
                message = response.message,
                url = response.url
            )
        }

    }

}
