package com.valteria.android.data.localattraction.model

import ia.c_2

/**
 * Defaults give an empty list, empty strings and a fresh LinksResponse, never null.
 */
data class ActivitiesResponse(

	@field:c_2("data")
	val activities: List<ActivitiesItemResponse> = emptyList(),

	@field:c_2("datetime")
	val datetime: String = "",

	@field:c_2("id")
	val id: String = "",

	@field:c_2("links")
	val links: LinksResponse = LinksResponse(),

	@field:c_2("program")
	val program: String = "",

	@field:c_2("version")
	val version: String = ""
)
