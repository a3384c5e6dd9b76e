/*
 * Describes one trip's change: optional baggage and passenger details, required amounts before and
 * after with no defaults, and optional vendor and airline code.
 */
package com.valteria.android.presentation.model.flight.flightbooking

import java.io.Serializable

class TripChangeModelView(
        var baggage: BaggageInfoModelView?,
        var passenger: PassengerInfoModelView?,
        var totalAmountBefore: Int,
        var totalAmountAfter: Int,
        var vendor: String?,
        var airlineCode: String?
) : Serializable
