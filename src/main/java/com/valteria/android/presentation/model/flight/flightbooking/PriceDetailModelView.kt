/*
 * Splits a price change into optional inbound and outbound trip details.
 */
package com.valteria.android.presentation.model.flight.flightbooking

import java.io.Serializable

class PriceDetailModelView(
        var inbound: TripChangeModelView?,
        var outbound: TripChangeModelView?
) : Serializable
