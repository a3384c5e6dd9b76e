/*
 * Wraps the per-route add-on records; the list starts empty but may later be set to null.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBuyBaggageModelView : Serializable {
    var data: List<FlightBuyBaggageDataModelView>? = arrayListOf()
}
