/*
 * Adds bus order number, round-trip flag, error code and message to order details.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.presentation.model.common.OrderDetailModelView

open class BusOrderDetailModelView : OrderDetailModelView() {

    var errorCode: Int = 0
    var orderNumber: String? = null
    var roundTrip: Boolean = false
    var errorMessage: String = ""

}
