package com.valteria.android.data.flight.welleVex.model.response

/**
 * Either field is null when its key is absent from the JSON.
 */
data class WelleVexRouteImageResponse(
    val url: String? = null,
    val height: Int? = null
)
