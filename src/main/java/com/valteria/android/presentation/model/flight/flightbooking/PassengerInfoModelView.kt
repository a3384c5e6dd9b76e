/*
 * Holds passenger counts and per-type prices with a separate totalAmount that the class never
 * computes; every field defaults to zero.
 */
package com.valteria.android.presentation.model.flight.flightbooking

import java.io.Serializable

class PassengerInfoModelView(
        var adultNum: Int = 0,
        var childNum: Int = 0,
        var infantNum: Int = 0,
        var totalAmount: Int = 0,
        var adultPrice: Int = 0,
        var childPrice: Int = 0,
        var infantPrice: Int = 0
) : Serializable
