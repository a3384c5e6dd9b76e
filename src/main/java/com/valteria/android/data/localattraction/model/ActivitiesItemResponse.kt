/*
 * Holds one activity entry whose fields are all non-null Strings defaulting to empty.
 */
package com.valteria.android.data.localattraction.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and Gson keeps
 * these defaults for absent keys.
 */
data class ActivitiesItemResponse(

	@field:SerializedName("description")
	val description: String = "",

	@field:SerializedName("id")
	val id: String = "",

	@field:SerializedName("image")
	val image: String = "",

	@field:SerializedName("name")
	val name: String = "",

	@field:SerializedName("thumbnail")
	val thumbnail: String = "",

	@field:SerializedName("url")
	val url: String = ""
)
