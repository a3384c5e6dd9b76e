/*
 * Groups the how-to section, read from the "howto" key, with a list of clinic sections.
 */
package com.valteria.android.data.flight.lansaRex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FlightRapidTestDetailResponse(
    @SerializedName("howto")
    val howTo: FlightRapidTestHowToResponse? = null,
    val clinics: List<FlightRapidTestClinicResponse>? = null
) : Serializable
