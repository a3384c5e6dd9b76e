/*
 * One destination entry of InternationalFlightDetailResponse.data: the flight search, destination
 * id and name, description texts, photos, visit recommendations, visit duration, getting-there
 * text and tips.
 */
package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing the class and its fields, which Gson fills by
 * reflection.
 */
@Keep
class InternationalFlightDetailDataResponse {
    /**
     * Defaults to null, unlike the lists below, which start empty.
     */
    @SerializedName("flight_search")
    var flightSearch: InternationalFlightSearchResponse? = null

    @SerializedName("flight_destination_id")
    var flightDestinationId: String? = ""

    @SerializedName("flight_destination_name")
    var flightDestinationName: String? = ""

    /**
     * Lists start empty but are nullable, so a null can still replace them.
     */
    @SerializedName("flight_destination_descriptions")
    var flightDestinationDescriptions: MutableList<String>? = mutableListOf()

    @SerializedName("flight_destination_photos")
    var flightDestinationPhotos: MutableList<String>? = mutableListOf()

    /**
     * Recommendations are structured objects, unlike descriptions and photos, which are plain
     * strings.
     */
    @SerializedName("flight_destination_visit_recommendations")
    var flightDestinationVisitRecom: MutableList<FlightDestinationVisitRecomResponse>? = mutableListOf()

    /**
     * Visit duration is kept as a string, not a number.
     */
    @SerializedName("flight_destination_visit_duration")
    var flightDestinationVisitDuration: String? = ""

    @SerializedName("flight_destination_getting_there")
    var flightDestinationGettingThere: String? = ""

    @SerializedName("flight_destination_tips")
    var flightDestinationTips: String? = ""
}
