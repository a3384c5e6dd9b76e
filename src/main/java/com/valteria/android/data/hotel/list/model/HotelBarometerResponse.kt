/*
 * Serializable holder for a booking barometer's active flag, booked percentage, message and image
 * URL.
 */
package com.valteria.android.data.hotel.list.model

import java.io.Serializable

class HotelBarometerResponse : Serializable {
    var activeFlg: String? = ""
    var totalBookedPercent: Int? = 0
    var message: String? = ""
    var imageUrl: String? = ""
}
