/*
 * Describes one fleet as Gson parses it, with a nested OperatorResponse and a list of
 * FacilitiesResponse entries next to seat class, bus type, logo and template strings.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * takenSeat is a list of strings; status and requiresPassengerId are non-null Booleans, so Gson
 * leaves them false when their keys are missing.
 */
data class FleetResponse constructor(
  @SerializedName("id") val id: String?,
  @SerializedName("code") val code: String?,
  @SerializedName("seatclass") val seatclass: String?,
  @SerializedName("seatSubClass") val seatSubClass: String?,
  @SerializedName("busType") val busType: String?,
  @SerializedName("operator") val operator: OperatorResponse?,
  @SerializedName("takenSeat") val takenSeat: List<String>?,
  @SerializedName("facilities") val facilities: List<FacilitiesResponse>?,
  @SerializedName("status") val status: Boolean,
  @SerializedName("requiresPassengerId") val requiresPassengerId: Boolean,
  @SerializedName("logo") val logo: String?,
  @SerializedName("template") val template: String?
) : Serializable
