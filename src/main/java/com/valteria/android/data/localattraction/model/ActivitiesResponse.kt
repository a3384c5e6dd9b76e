/*
 * Wraps a list of ActivitiesItemResponse read from the JSON key data, with metadata strings and a
 * LinksResponse.
 */
package com.valteria.android.data.localattraction.model

import com.google.gson.annotations.SerializedName

data class ActivitiesResponse(

	@field:SerializedName("data")
	val activities: List<ActivitiesItemResponse> = emptyList(),

	@field:SerializedName("datetime")
	val datetime: String = "",

	@field:SerializedName("id")
	val id: String = "",

	@field:SerializedName("links")
	val links: LinksResponse = LinksResponse(),

	@field:SerializedName("program")
	val program: String = "",

	@field:SerializedName("version")
	val version: String = ""
)
