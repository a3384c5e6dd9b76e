/*
 * Holds a bus trip location with its name, address, string coordinates and an optional nested
 * city.
 */
package com.valteria.android.data.history.model.bus

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only city has a default, so the other five fields must be passed.
 */
@Keep
data class TripBusResponse(
    var id: String?,
    var name: String?,
    var address: String?,
    var locationLat: String?,
    var locationLong: String?,
    var city: TripCityBusResponse? = null
) : Serializable
