/*
 * Collects the baggage, rapid-test and seat choices offered for one segment; every field starts
 * null rather than empty.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBuyBaggageDataAddOnsModelView : Serializable {
    var baggageOptions: List<FlightBuyBaggageOptionsModelView>? = null

    var rapidTestOptions: List<FlightBuyRapidTestBookModelView>? = null

    /**
     * Nested lists, so each seat option is reached by two indexes.
     */
    var seatOptions: List<List<FlightBuySeatOptionsModelView>>? = null
    var segment: FlightBuyAddOnsSegmentModelView? = null
}
