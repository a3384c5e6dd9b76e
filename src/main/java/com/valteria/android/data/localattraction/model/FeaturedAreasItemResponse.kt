/*
 * Holds one featured area with names, type, images and url, each defaulting to an empty string.
 */
package com.valteria.android.data.localattraction.model

import com.google.gson.annotations.SerializedName

data class FeaturedAreasItemResponse(

	@field:SerializedName("description")
	val description: String = "",

	@field:SerializedName("formattedName")
	val formattedName: String = "",

	@field:SerializedName("id")
	val id: String = "",

	@field:SerializedName("image")
	val image: String = "",

	@field:SerializedName("name")
	val name: String = "",

	@field:SerializedName("thumbnail")
	val thumbnail: String = "",

	@field:SerializedName("type")
	val type: String = "",

	@field:SerializedName("url")
	val url: String = ""
)
