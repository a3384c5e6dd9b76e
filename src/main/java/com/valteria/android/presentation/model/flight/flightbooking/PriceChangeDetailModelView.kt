/*
 * Pairs the old and new prices with an optional breakdown by trip direction.
 */
package com.valteria.android.presentation.model.flight.flightbooking

import java.io.Serializable

class PriceChangeDetailModelView(
        var priceOld: Int = 0,
        var priceNew: Int = 0,
        var priceDetail: PriceDetailModelView?
) : Serializable
