/*
 * Holds a title and a URL, both nullable and defaulting to empty strings.
 */
package com.valteria.android.data.history.model.flight

import java.io.Serializable

data class HistoryFlightDetailTravelInfoResponse(
    val title: String? = "",
    val url: String? = ""
) : Serializable
