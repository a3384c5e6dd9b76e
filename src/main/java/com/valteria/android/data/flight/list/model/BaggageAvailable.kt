/*
 * One baggage option with price and weight figures; every field is mutable.
 */
package com.valteria.android.data.flight.list.model

import java.io.Serializable

class BaggageAvailable(
    var price: Int? = 0,
    var weight: Int? = 0,
    var pieces: Int? = 0,
    var piecesWeight: Int? = 0
) : Serializable
