/*
 * Describes one passenger on a bus booking: ticket, name, identity document, seat and meal choice.
 */
package com.valteria.android.data.history.model.bus

import androidx.annotation.Keep
import java.io.Serializable

/**
 * seatNumber and layoutId have no defaults, so every caller must pass them, even if only as null.
 */
@Keep
data class PassengerBusResponse(
    var ticketNumber: String? = "",
    var salutation: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var type: String? = "",
    var identityType: String? = "",
    var identityNumber: String? = "",
    var seatNumber: String?,
    var layoutId: Int?,
    var meal: Boolean? = false
) : Serializable
