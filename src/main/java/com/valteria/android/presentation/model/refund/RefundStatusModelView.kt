/*
 * Carries a refund status label and icon URL, copied from an OrderStatusIcon with nulls replaced
 * by empty strings.
 */
package com.valteria.android.presentation.model.refund

import app.order.OrderStatusIcon
import java.io.Serializable

data class RefundStatusModelView(
    val status: String,
    val iconUrl: String
) : Serializable {

    companion object {
        /**
         * The response's icon field feeds iconUrl.
         */
        fun from(response: OrderStatusIcon): RefundStatusModelView {
            return RefundStatusModelView(
                status = response.status.orEmpty(),
                iconUrl = response.icon.orEmpty()
            )
        }
    }

}
