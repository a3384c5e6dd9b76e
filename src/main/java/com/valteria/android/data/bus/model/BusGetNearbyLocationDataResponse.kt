/*
 * Holds the payload of a nearby-location reply, with a list read from the JSON "id" key into ids,
 * plus city id, city name, type and error message.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusGetNearbyLocationDataResponse(
	@SerializedName("id")
	val ids: List<String>? = null,

	@SerializedName("cityId")
	val cityId: String? = null,

	@SerializedName("cityName")
	val cityName: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("errorMessage")
	val errorMessage: String? = null
) : Serializable
