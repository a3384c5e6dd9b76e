/*
 * Holds one quick-filter accommodation reply: its trace id, its time and a nullable list of items.
 */
package com.valteria.android.data.hotel.quickfilter.model

data class HotelQuickFilterAccommodationResponse(
        val traceId: String = "",
        val time: String = "",
        val data: List<HotelQuickFilterItemResponse>? = null
)
