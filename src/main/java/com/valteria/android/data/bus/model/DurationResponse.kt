/*
 * Holds a length of time as hour and minute counts that Gson reads from JSON.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DurationResponse constructor(
  @SerializedName("hour") val hour: Int,
  @SerializedName("minute") val minute: Int
) : Serializable
