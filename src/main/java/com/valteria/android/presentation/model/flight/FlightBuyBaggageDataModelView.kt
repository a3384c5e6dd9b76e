/*
 * Add-on record for one route. The per-kind counts default to zero but stay nullable, while
 * identifiers and route strings are non-null and start empty. dataBaggageAddOns is mutable, so
 * entries can be appended after construction.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBuyBaggageDataModelView : Serializable {
    var baggageAddOns: Int? = 0
    var mealsAddOns: Int? = 0

    var rapidTestAddOns: Int? = 0
    var buySeatAddOns: Int? = 0

    var vendorCode: String = ""
    var addOnsKey: String = ""

    var departureAirport: String = ""
    var arrivalAirport: String = ""
    var departureDate: String = ""

    var dataBaggageAddOns: MutableList<FlightBuyBaggageDataAddOnsModelView> = arrayListOf()
}
