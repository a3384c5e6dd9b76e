/*
 * Builds the top-level route model from one response. The destination list is converted first by
 * TravelInspirationRouteDetailModel.from, then the trace id, origin and group code are copied,
 * with nulls replaced by empty strings.
 */
package com.valteria.android.presentation.model.flight

import com.valteria.android.data.flight.welleVex.model.response.TravelInspirationRouteResponse
import java.io.Serializable

data class TravelInspirationRouteModel (
    val traceId: String,
    val origin: String,
    val destinationGroupCode: String,
    val destinationList: List<TravelInspirationRouteDetailModel>,
): Serializable {
    companion object {
        /**
         * The response itself must be non-null; only its fields may be null. A null destination
         * list ends up as an empty list.
         */
        fun from(response: TravelInspirationRouteResponse): TravelInspirationRouteModel {
            val destinationList = TravelInspirationRouteDetailModel.from(response.destinationList)
            return TravelInspirationRouteModel(
                traceId = response.traceId.orEmpty(),
                origin = response.origin.orEmpty(),
                destinationGroupCode = response.destinationGroupCode.orEmpty(),
                destinationList = destinationList
            )
        }
    }
}
