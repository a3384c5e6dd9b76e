/*
 * Top-level deals-list reply: trace ID, time and an optional list of labelled groups.
 */
package com.valteria.android.data.hotel.zalvolia.model

data class HotelDealsListResponse(
    val traceId: String? = null,
    val time: String? = null,
    val data: List<HotelDealsListDataResponse>? = null,
)
