/*
 * Holds one link entry with a tag, base URI, URI, method and description, all as nullable strings
 * that Gson reads.
 */
package com.valteria.android.data.bus.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HypermediaResponse(
  @SerializedName("tag") val tag: String?,
  @SerializedName("baseUri") val baseUri: String?,
  @SerializedName("uri") val uri: String?,
  @SerializedName("method") val method: String?,
  @SerializedName("description") val description: String?
) : Serializable
