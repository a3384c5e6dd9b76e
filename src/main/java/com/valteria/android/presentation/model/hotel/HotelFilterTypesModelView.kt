/*
 * Serializable filter option that pairs display text with a parameter value and an analytics
 * label.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

data class HotelFilterTypesModelView(
	var text: String,
	var paramValue: String,
	var analytics: String
) : Serializable
