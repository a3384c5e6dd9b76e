/*
 * Serializable seat record; each field is nullable yet defaults to an empty string, zero or false
 * when not passed.
 */
package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

data class FlightBuySeatOptionsResponse(
    val id: String? = "",
    val price: Long? = 0,
    val seatNo: String? = "",
    val seatX: Int? = 0,
    val seatY: Int? = 0,
    val status: String? = "",
    val position: String? = "",
    val emergencySeat: Boolean? = false,
    val groupPrice: Int? = 0
) : Serializable
