/*
 * Maps both hotel and room facility responses into one serializable shape of code, name and
 * availability.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.detail.model.HotelFacilityResponse
import com.valteria.android.data.hotel.detail.model.RoomFacilityResponse

import java.io.Serializable

class HotelFacilityModelView(
	var facilityCode: String,
	var facilityName: String,
	var isAvailable: Boolean
) : Serializable {

	companion object {

		/**
		 * The response name becomes the code and the description becomes the name, and any value
		 * other than 0 marks the facility available.
		 */
		fun from(response: HotelFacilityResponse): HotelFacilityModelView {
			return HotelFacilityModelView(
				response.name ?: "",
				response.description ?: "",
				response.value != 0
			)
		}

		/**
		 * Here value supplies the name, and any description except "0", in any case, marks the
		 * facility available.
		 */
		fun from(response: RoomFacilityResponse): HotelFacilityModelView {
			return HotelFacilityModelView(
				response.name ?: "",
				response.value ?: "",
				!response.description.equals("0", true)
			)
		}

	}

}
