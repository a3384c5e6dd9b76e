/*
 * Describes one segment for add-ons: its airport pair and its seat pricing groups, which start as
 * an empty list.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBuyAddOnsSegmentModelView : Serializable {

    var departureAirport: String? = ""
    var arrivalAirport: String? = ""

    var listPricingGroupModelView: List<FlightBuySeatPricingGroupModelView>? = arrayListOf()
}
