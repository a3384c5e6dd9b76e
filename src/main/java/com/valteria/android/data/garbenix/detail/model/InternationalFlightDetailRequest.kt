/*
 * Serializable request carrying the flight destination id, which defaults to empty.
 */
package com.valteria.android.data.garbenix.detail.model

import java.io.Serializable

class InternationalFlightDetailRequest : Serializable {
    var flightDestinationId: String = ""
}
