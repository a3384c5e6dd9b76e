/*
 * Serializable holder for device and location strings, both empty by default.
 */
package com.valteria.android.data.flight.booking.model

import java.io.Serializable

class FlightBookingPersonalisationModelRequest(
    val device: String = "",
    val location: String = ""
) : Serializable
