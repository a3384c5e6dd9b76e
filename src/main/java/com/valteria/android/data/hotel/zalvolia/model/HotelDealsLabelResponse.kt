/*
 * One deal label, pairing a nullable code with a nullable name.
 */
package com.valteria.android.data.hotel.zalvolia.model

data class HotelDealsLabelResponse(
    var labelCd: String?,
    var labelName: String?
)
