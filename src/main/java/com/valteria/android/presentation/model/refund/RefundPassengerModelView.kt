/*
 * Maps a refund passenger response into a serializable view record through the companion factory.
 */
package com.valteria.android.presentation.model.refund

import app.order.RefundPassenger
import java.io.Serializable

data class RefundPassengerModelView(

    val id: Int,

    val name: String,

    val reason: String

) : Serializable {

    companion object {

        fun from(response: RefundPassenger): RefundPassengerModelView {
            // The id is copied unchanged, while a null name or refund reason becomes an empty
            // string.
            return RefundPassengerModelView(
                id = response.id,
                name = response.name.orEmpty(),
                reason = response.refundReason.orEmpty()
            )
        }

    }

}
