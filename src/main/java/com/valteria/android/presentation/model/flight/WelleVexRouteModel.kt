package com.valteria.android.presentation.model.flight

import com.valteria.android.data.flight.welleVex.model.response.WelleVexRouteResponse
import java.io.Serializable

data class WelleVexRouteModel (
    val traceId: String,
    val origin: String,
    val destinationGroupCode: String,
    val destinationList: List<WelleVexRouteDetailModel>,
): Serializable {
    companion object {
        /**
         * Never holds nulls. Missing ids and codes become empty strings, and a missing destination
         * list becomes empty, so callers cannot tell missing from empty.
         */
        fun from(response: WelleVexRouteResponse): WelleVexRouteModel {
            val destinationList = WelleVexRouteDetailModel.from(response.destinationList)
            return WelleVexRouteModel(
                traceId = response.traceId.orEmpty(),
                origin = response.origin.orEmpty(),
                destinationGroupCode = response.destinationGroupCode.orEmpty(),
                destinationList = destinationList
            )
        }
    }
}
