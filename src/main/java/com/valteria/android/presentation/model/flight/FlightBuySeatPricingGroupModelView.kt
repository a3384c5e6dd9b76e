/*
 * Seat pricing group that pairs an id and a price with background and stroke color strings; every
 * field is mutable.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBuySeatPricingGroupModelView(
    var groupId: Int,
    var price: Long,
    var backgroundColor: String,
    var strokeColor: String
) : Serializable
