/*
 * Serializable hygiene section with badge icon URLs and content lines, identified by its title.
 */
package com.valteria.android.presentation.model.hotel

import util.Identified

import java.io.Serializable

data class HotelHygieneAdditionalModelView(
	val title: String?,
	val badgeIconUrlList: List<String>,
	val contentList: List<String>
) : Serializable, Identified {

	/**
	 * A null title becomes the text "null", so all untitled sections share one identifier.
	 */
	override fun getIdentifier(): String = title.toString()
}
