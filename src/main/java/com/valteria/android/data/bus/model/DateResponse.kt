/*
 * Holds a calendar date that Gson parses from the JSON keys day, month and year.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DateResponse constructor(
  @SerializedName("day") val day: Int,
  @SerializedName("month") val month: Int,
  @SerializedName("year") val year: Int
) : Serializable
