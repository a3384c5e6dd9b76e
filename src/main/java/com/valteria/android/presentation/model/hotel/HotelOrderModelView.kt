/*
 * Adds cancellation rules to the shared order. Tax starts at 0.0 and both strings start empty, yet
 * each of them accepts null.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.presentation.model.common.OrderModelView

class HotelOrderModelView : OrderModelView() {
    var cancellationPolicyRules: CancellationPolicyRulesModelView? = null
    var tax: Double? = 0.0
    var totalPepePoint: String? = ""
    var paymentWebViewUrl: String? = ""
}
