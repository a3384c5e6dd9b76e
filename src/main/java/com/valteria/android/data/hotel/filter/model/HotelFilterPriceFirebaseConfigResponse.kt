/*
 * A Serializable minimum and maximum price, defaulting to 0 and 99999999.
 */
package com.valteria.android.data.hotel.filter.model

import java.io.Serializable

data class HotelFilterPriceFirebaseConfigResponse(
    val min: Int = 0,
    val max: Int = 99999999
): Serializable
