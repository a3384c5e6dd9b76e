/*
 * Holds one rule set per passenger category. Each category is nullable and starts null, so a
 * category that was never set reads as null.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBookingRulesModelView : Serializable {
    var adultModelView: FlightBookingRulesDetailModelView? = null
    var childModelView: FlightBookingRulesDetailModelView? = null
    var infantModelView: FlightBookingRulesDetailModelView? = null
}
