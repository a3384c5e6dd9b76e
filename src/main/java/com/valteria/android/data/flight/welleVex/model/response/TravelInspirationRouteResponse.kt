/*
 * Top-level route reply read by Gson: trace id, origin, group code and the destination list taken
 * from the destinations key.
 */
package com.valteria.android.data.flight.welleVex.model.response

import com.google.gson.annotations.SerializedName

data class TravelInspirationRouteResponse(
    val traceId: String? = null,
    val origin: String? = null,
    val destinationGroupCode: String? = null,
    @SerializedName("destinations")
    val destinationList: List<TravelInspirationRouteDetailResponse>? = null
)
