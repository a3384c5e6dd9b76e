/*
 * Holds one param and value pair, both nullable and null by default.
 */
package com.valteria.android.data.hotel.urlparser.model

data class HotelUrlParserDataResponse(
    val param: String? = null,
    val value: String? = null
)
