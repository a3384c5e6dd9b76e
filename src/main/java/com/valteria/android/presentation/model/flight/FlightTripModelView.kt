/*
 * Extends TripModelView with flight data kept as depart and return pairs: PNR codes, durations,
 * rapid-test info URLs, travel info and free antigen add-ons, plus the isRoundTrip flag.
 */
package com.valteria.android.presentation.model.flight

import com.valteria.android.presentation.model.common.TripModelView

class FlightTripModelView : TripModelView() {

    var pnrCodeDepart: String = ""
    var pnrCodeReturn: String = ""

    var isRoundTrip: Boolean = false
    var departDuration: String = ""
    var returnDuration: String = ""

    var rapidTestInfoUrlDepart: String = ""
    var rapidTestInfoUrlReturn: String = ""

    /**
     * The travel info and add-on models stay null until set.
     */
    var flightTravelModelViewDepart: FlightTravelInfoModelView? = null
    var flightTravelModelViewReturn: FlightTravelInfoModelView? = null

    var flightFreeAntigenAddOnsModelViewDepart: FlightFreeAntigenAddOnsModelView? = null
    var flightFreeAntigenAddOnsModelViewReturn: FlightFreeAntigenAddOnsModelView? = null
}
