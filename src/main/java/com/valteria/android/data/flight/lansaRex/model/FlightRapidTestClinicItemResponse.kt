/*
 * Holds one clinic entry as a name and address pair.
 */
package com.valteria.android.data.flight.lansaRex.model

import java.io.Serializable

class FlightRapidTestClinicItemResponse(
    val name: String? = "",
    val address: String? = ""
) : Serializable
