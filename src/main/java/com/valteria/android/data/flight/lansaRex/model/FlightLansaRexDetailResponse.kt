package com.valteria.android.data.flight.lansaRex.model

import ia.c_2

/**
 * Either section may be absent, so both default to null.
 */
class FlightLansaRexDetailResponse(
    @c_2("howto")
    val howTo: FlightLansaRexHowToResponse? = null,
    val clinics: List<FlightLansaRexClinicResponse>? = null
)
