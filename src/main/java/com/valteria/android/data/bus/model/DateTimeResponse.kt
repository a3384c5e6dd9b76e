/*
 * Groups a date, a time and a timezone string; each is nullable, so any part may be absent.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DateTimeResponse constructor(
  @SerializedName("date") val date: DateResponse?,
  @SerializedName("time") val time: TimeResponse?,
  @SerializedName("timezone") val timezone: String?
) : Serializable
