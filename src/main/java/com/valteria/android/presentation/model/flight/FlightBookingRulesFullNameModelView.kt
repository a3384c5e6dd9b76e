/*
 * Full-name rule whose payload is untyped, so readers must cast it themselves.
 */
package com.valteria.android.presentation.model.flight

class FlightBookingRulesFullNameModelView : FlightBookingRulesBaseDetailModelView() {
    var data: Any? = null
}
