/*
 * Seat choice for a segment; JSON keys follow these property names.
 */
package com.valteria.android.data.flight.booking.model.addons

import java.io.Serializable

class BookSeatOptionsRequest(
    val id: String = "",
    val price: String = "",
    val seatNo: String = ""
) : Serializable
