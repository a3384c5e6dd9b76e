/*
 * Serializable pricing-group record; isAvailable alone has no default, so every construction must
 * supply it.
 */
package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

data class FlightBuySeatPricingGroupResponse (
    val groupId: Int? = 0,
    val price: Long? = 0,
    val bgColor: String? = "",
    val strokeColor: String? = "",
    val isAvailable: Boolean
) : Serializable
