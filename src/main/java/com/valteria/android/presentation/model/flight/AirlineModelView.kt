/*
 * Adds mutable airline fields to the merchant view model: the operating carrier, facilities, the
 * carrier code, and child and infant prices.
 */
package com.valteria.android.presentation.model.flight

import com.valteria.android.presentation.model.common.MerchantModelView

class AirlineModelView: MerchantModelView() {
    var imageOperatedBy: String? = null
    var operatedBy: String? = null
    var flightFacilityModelViews: FlightInfoFacilityModelView? = null
    var diffOpAirline: Boolean? = null
    /**
     * Child and infant prices start at 0 rather than null.
     */
    var priceChild: Long = 0
    var priceInfant: Long = 0
    var airlineCode: String? = null
}
