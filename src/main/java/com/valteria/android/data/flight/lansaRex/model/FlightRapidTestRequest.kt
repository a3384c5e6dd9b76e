/*
 * Carries both airport codes and a round-trip flag, none of them nullable.
 */
package com.valteria.android.data.flight.lansaRex.model

import java.io.Serializable

class FlightRapidTestRequest(
    val airportDepartCode: String,
    val airportArrivalCode: String,
    val isRoundTrip: Boolean
) : Serializable
