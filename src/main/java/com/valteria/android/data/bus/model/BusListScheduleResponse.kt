/*
 * Holds one bus schedule entry as a Gson-mapped data class, with each property bound to the JSON
 * key named in its annotation. Nested objects reuse the other response models, such as
 * CityResponse for both the original and the actual endpoints of the trip. Because it implements
 * Serializable, a whole entry can be passed by Java serialization, which requires every nested
 * type to be serializable too.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Most properties are nullable and default to an empty string, zero or false, while routeId and
 * tripId are non-null Ints defaulting to 0. originalFrom, originalTo, from, to, departureDate,
 * arrivalDate, duration, boardingPoint, arrivalPoint and fleet have no default, so Kotlin callers
 * must pass them explicitly, even when the value is null.
 */
data class BusListScheduleResponse(@SerializedName("hypermedia") val hypermedia:List<HypermediaResponse>? = arrayListOf(),
                                   @SerializedName("id") val id: String? ="",
                                   @SerializedName("routeId") val routeId : Int = 0,
                                   @SerializedName("tripId") val tripId : Int = 0,
                                   @SerializedName("info") val info:String? ="",
                                   @SerializedName("originalFrom") val originalFrom:CityResponse?,
                                   @SerializedName("originalTo") val originalTo:CityResponse?,
                                   @SerializedName("from") val from: CityResponse?,
                                   @SerializedName("to") val to: CityResponse?,
                                   @SerializedName("oldPrice") val oldPrice: Int?=0,
                                   @SerializedName("price") val price: Int?=0,
                                   @SerializedName("availableSeat") val availableSeat: Int?=0,
                                   @SerializedName("pickupService") val pickupService: Boolean? =false,
                                   @SerializedName("departureDate") val departureDate: DateTimeResponse?,
                                   @SerializedName("arrivalDate") val arrivalDate: DateTimeResponse?,
                                   @SerializedName("duration") val duration: DurationResponse?,
                                   @SerializedName("boardingPoint") val boardingPoint:PointResponse?,
                                   @SerializedName("arrivalPoint") val arrivalPoint: PointResponse?,
                                   @SerializedName("fleet") val fleet: FleetResponse?,
                                   @SerializedName("seatMapAvailable") val seatMapAvailable:Boolean? =false,
                                   @SerializedName("vendor") val vendor:String? ="",
                                   @SerializedName("pickPointDistance") val pickPointDistance:String? ="",
                                   @SerializedName("arrivalTimeAvailable") val arrivalTimeAvailable:Boolean? =false
):Serializable
