package com.valteria.android.data.localattraction.model

import ia.c_2

/**
 * Every field defaults to an empty string, so a no-argument constructor exists.
 */
data class ActivitiesItemResponse(

	@field:c_2("description")
	val description: String = "",

	@field:c_2("id")
	val id: String = "",

	@field:c_2("image")
	val image: String = "",

	@field:c_2("name")
	val name: String = "",

	@field:c_2("thumbnail")
	val thumbnail: String = "",

	@field:c_2("url")
	val url: String = ""
)
