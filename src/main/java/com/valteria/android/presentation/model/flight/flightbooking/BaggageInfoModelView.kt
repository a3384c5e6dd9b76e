/*
 * Holds baggage prices for each passenger type, each defaulting to zero and mutable after
 * construction.
 */
package com.valteria.android.presentation.model.flight.flightbooking

import java.io.Serializable

class BaggageInfoModelView(
        var adultPrice: Int = 0,
        var childPrice: Int = 0,
        var infantPrice: Int = 0
) : Serializable
