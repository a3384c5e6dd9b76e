package com.valteria.android.data.flight.lansaRex.model

import com.google.gson.annotations.SerializedName

/**
 * Either section may be absent, so both default to null.
 */
class FlightLansaRexDetailResponse(
    @SerializedName("howto")
    val howTo: FlightLansaRexHowToResponse? = null,
    val clinics: List<FlightLansaRexClinicResponse>? = null
)
