package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep
import ia.c_2

@Keep
class GarbeNixDetailDataResponse {
    /**
     * Defaults to null, unlike the lists below, which start empty.
     */
    @c_2("flight_search")
    var flightSearch: GarbeNixSearchResponse? = null

    @c_2("flight_destination_id")
    var flightDestinationId: String? = ""

    @c_2("flight_destination_name")
    var flightDestinationName: String? = ""

    /**
     * Lists start empty but are nullable, so a null can still replace them.
     */
    @c_2("flight_destination_descriptions")
    var flightDestinationDescriptions: MutableList<String>? = mutableListOf()

    @c_2("flight_destination_photos")
    var flightDestinationPhotos: MutableList<String>? = mutableListOf()

    @c_2("flight_destination_visit_recommendations")
    var flightDestinationVisitRecom: MutableList<FlightDestinationVisitRecomResponse>? = mutableListOf()

    @c_2("flight_destination_visit_duration")
    var flightDestinationVisitDuration: String? = ""

    @c_2("flight_destination_getting_there")
    var flightDestinationGettingThere: String? = ""

    @c_2("flight_destination_tips")
    var flightDestinationTips: String? = ""
}
