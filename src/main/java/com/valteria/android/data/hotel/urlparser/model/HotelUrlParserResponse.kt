/*
 * Holds an id, error text, type and a nullable list of param/value pairs; every field defaults to
 * null.
 */
package com.valteria.android.data.hotel.urlparser.model

data class HotelUrlParserResponse(
    val id: String? = null,
    val error: String? = null,
    val type: String? = null,
    val data: List<HotelUrlParserDataResponse>? = null
)
