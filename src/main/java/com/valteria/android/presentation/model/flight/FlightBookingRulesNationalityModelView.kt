/*
 * Nationality rule with an untyped payload that callers must cast before use.
 */
package com.valteria.android.presentation.model.flight

class FlightBookingRulesNationalityModelView : FlightBookingRulesBaseDetailModelView() {
    var data: Any? = null
}
