/*
 * Serializable hotel highlight entry with an order value, an image, a title and a subtitle.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

data class HotelHighlightModelView(
	val order: Int,
	val image: String,
	val title: String,
	val subtitle: String
) : Serializable
