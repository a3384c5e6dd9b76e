/*
 * Holds the city that a TripBusResponse nests.
 */
package com.valteria.android.data.history.model.bus

import androidx.annotation.Keep
import java.io.Serializable

/**
 * All three fields lack defaults and may be null.
 */
@Keep
data class TripCityBusResponse(
    var id: String?,
    var name: String?,
    var shortName: String?
) : Serializable
