/*
 * Mutable deals reply whose data starts as an empty mutable list unless given, though it still
 * accepts null.
 */
package com.valteria.android.data.hotel.zalvolia.model

data class HotelDealsResponse(
    var traceId: String?,
    var time: String?,
    var data: MutableList<HotelDealsDataResponse>? = mutableListOf()
)
