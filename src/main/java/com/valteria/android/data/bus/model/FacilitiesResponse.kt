/*
 * Describes one facility with an id, name, description and logo, all as nullable strings that Gson
 * maps.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FacilitiesResponse constructor(
  @SerializedName("id") val id: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("description") val description: String?,
  @SerializedName("logo") val logo: String?
) : Serializable
