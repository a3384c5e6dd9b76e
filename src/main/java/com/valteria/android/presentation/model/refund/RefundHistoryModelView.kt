/*
 * Converts an error detail response into a serializable refund history entry, identified by its
 * status string.
 */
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
     * Entries with the same status get the same identifier, so the status alone does not tell them
     * apart.
     */
    override fun getIdentifier(): String = status

    companion object {

        fun from(response: ErrorDetailResponse): RefundHistoryModelView {
            // A null url becomes an empty string, so this factory never stores null in the
            // nullable url field.
            return RefundHistoryModelView(
                status = response.status.orEmpty(),
                date = response.date.orEmpty(),
                time = response.time.orEmpty(),
                message = response.message.orEmpty(),
                url = response.url.orEmpty()
            )
        }

    }

}
