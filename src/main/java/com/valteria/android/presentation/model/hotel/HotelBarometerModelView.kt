/*
 * Mutable, serializable holder for a hotel's booking barometer: its flag, booked percentage,
 * message and image URL.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

class HotelBarometerModelView : Serializable {
	var activeFlg: Boolean? = false
	var totalBookedPercent: Int? = 0
	var message: String? = ""
	var imageUrl: String? = ""
}
