/*
 * Wraps one ad hoc hotel card with a time string and a trace id, each nullable.
 */
package com.valteria.android.data.hotel.adhoc.model

data class HotelAdhocWrapperResponse(
        val time: String?,
        val traceId: String?,
        val data: HotelAdhocResponse?
)
