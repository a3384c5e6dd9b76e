/*
 * Extends the shared order detail with flight data: the order number, prices and stop counts per
 * leg, and the selected depart and optional return items.
 */
package com.valteria.android.presentation.model.flight

import com.valteria.android.presentation.model.common.OrderDetailModelView

class FlightOrderDetailModelView: OrderDetailModelView() {
    var orderNumber = ""
    var priceDepart: Double? = 0.0
    var priceReturn: Double? = 0.0
    var isRoundTrip: Boolean = false
    var stopDepart: Int? = 0
    var stopReturn: Int? = 0
    var searchValue: String = ""
    var itemPageModelViewDepart: FlightItemModelView? = null
    var itemPageModelViewReturn: FlightItemModelView? = null
    var multiInsurancePrice: Double? = null
}
