/*
 * Maps route image responses into serializable url and height pairs, with a missing url turned
 * into an empty string and height passed through intOrZero.
 */
package com.valteria.android.presentation.model.flight

import com.valteria.android.data.flight.welleVex.model.response.TravelInspirationRouteImageResponse
import com.valteria.android.helpers.intOrZero
import java.io.Serializable

data class TravelInspirationRouteImageModel(
    val url: String,
    val height: Int
): Serializable {
    companion object {
        /**
         * Null input gives an empty list, never null.
         */
        fun from(data: List<TravelInspirationRouteImageResponse>?)
                : List<TravelInspirationRouteImageModel> = data?.map {
            TravelInspirationRouteImageModel(
                url = it.url.orEmpty(),
                height = it.height.intOrZero()
            )
        } ?: listOf()
    }
}
