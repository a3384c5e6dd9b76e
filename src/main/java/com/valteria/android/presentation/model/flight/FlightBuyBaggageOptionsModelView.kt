/*
 * One baggage option. Price, quantity and weight are strings, so callers must parse them before
 * doing arithmetic.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBuyBaggageOptionsModelView : Serializable {
    var id: String? = ""
    var price: String? = ""
    var type: String? = ""
    var quantity: String? = ""
    var weight: String? = ""
}
