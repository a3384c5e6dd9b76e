/*
 * Holds an origin and destination city pair, as ids and names, built either from a train route
 * response or by reversing an existing pair for a return trip. Each field falls back to a fixed
 * default on its own when the input or its nested field is null, so a partly filled input mixes
 * real and default values.
 */
package com.valteria.android.presentation.model.bus

import com.valteria.android.data.train.list.model.response.TrainRouteResponse
import java.io.Serializable

data class BusReferenceModelView(
    val originCityId: String,
    val originCityName: String,
    val destinationCityId: String,
    val destinationCityName: String
) : Serializable {
    companion object {
        /**
         * With a null response both cities come from the fixed defaults, giving origin Jakarta and
         * destination Bandung.
         */
        fun from(trainRouteResponse: TrainRouteResponse?): BusReferenceModelView {
            val originCityId = trainRouteResponse?.origin?.cityId ?: "TVLK_c48"
            val originCityName = trainRouteResponse?.origin?.cityName ?: "Jakarta"

            val destinationCityId = trainRouteResponse?.destination?.cityId ?: "TVLK_c25"
            val destinationCityName = trainRouteResponse?.destination?.cityName ?: "Bandung"

            return BusReferenceModelView(originCityId, originCityName, destinationCityId, destinationCityName)
        }

        /**
         * Swaps the sides so that the input's destination becomes the new origin. The defaults are
         * swapped too, so a null input gives origin Jakarta and destination Bandung, the same pair
         * that from(null) returns.
         */
        fun forReturnTrip(busReferenceModelView: BusReferenceModelView?): BusReferenceModelView {
            val destinationCityId = busReferenceModelView?.destinationCityId ?: "TVLK_c48"
            val destinationCityName = busReferenceModelView?.destinationCityName ?: "Jakarta"

            val originCityId = busReferenceModelView?.originCityId ?: "TVLK_c25"
            val originCityName = busReferenceModelView?.originCityName ?: "Bandung"

            return BusReferenceModelView(destinationCityId, destinationCityName, originCityId, originCityName)
        }
    }
}
