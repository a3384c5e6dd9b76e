/*
 * Envelope for a nearby-location reply, holding a trace id and a time string around the payload
 * under "data". Any field may be null.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusGetNearbyLocationResponse(
	@SerializedName("traceId")
	val traceId: String? = null,

	@SerializedName("time")
	val time: String? = null,

	@SerializedName("data")
	val data: BusGetNearbyLocationDataResponse? = null
) : Serializable
