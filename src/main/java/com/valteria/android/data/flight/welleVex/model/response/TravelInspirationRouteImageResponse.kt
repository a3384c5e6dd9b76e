/*
 * One destination image's url and height, each null when absent.
 */
package com.valteria.android.data.flight.welleVex.model.response

data class TravelInspirationRouteImageResponse(
    val url: String? = null,
    val height: Int? = null
)
