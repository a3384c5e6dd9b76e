package com.valteria.android.data.history.model.flight

import ia.c_2

import java.io.Serializable

/**
 * The "price" key feeds totalPrice; both fields default to zero but accept null.
 */
class HistoryFlightPassengerResponse(
    @c_2("totalPax")
    var totalPax: Int? = 0,
    @c_2("price")
    var totalPrice: Int? = 0
) : Serializable
