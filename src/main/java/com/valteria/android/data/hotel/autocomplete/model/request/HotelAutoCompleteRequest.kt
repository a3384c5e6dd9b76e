/*
 * Carries the parameters of a hotel autocomplete request. Every field is nullable and starts as an
 * empty string or zero, and the class supports Java serialization.
 */
package com.valteria.android.data.hotel.autocomplete.model.request

import java.io.Serializable

class HotelAutoCompleteRequest(
        var traceId: String? = "",
        var keyword: String? = "",
        var returnResult: Int? = 0,
        var checkInDate: String? = "",
        var stayCount: Int? = 0,
        var roomCount: Int? = 0,
        var hotelId: String? = "",
        var memberCd: String? = "",
        var email: String? = "",
        var customerIpAddress: String? = ""
) : Serializable
