/*
 * Builds a mutable, serializable badge view model from a list badge response, and sets any absent
 * text field to an empty string.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.list.model.HotelBadgeResponse
import com.valteria.android.helpers.asActiveFlag

import java.io.Serializable

class HotelBadgeModelView : Serializable {
	var image: String? = ""
	var isActive: Boolean? = false
	var textBadge: String? = ""
	var textColor: String? = ""
	var backgroundColor: String? = ""

	companion object {

		fun from(response: HotelBadgeResponse?): HotelBadgeModelView {
			val data = HotelBadgeModelView()
			data.run {
				image = response?.image ?: ""
				// The raw flag matches only the text "1", ignoring case, so a null flag or a null
				// response gives false before asActiveFlag is applied.
				isActive = response?.isActive.equals(1.toString(), true).asActiveFlag()
				textBadge = response?.textBadge ?: ""
				textColor = response?.textColor ?: ""
				backgroundColor = response?.backgroundColor ?: ""
			}
			return data
		}

	}

}
