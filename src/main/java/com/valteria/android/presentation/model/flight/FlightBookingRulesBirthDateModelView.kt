/*
 * Extends the base rule detail with an optional date range, which stays null until assigned.
 */
package com.valteria.android.presentation.model.flight

class FlightBookingRulesBirthDateModelView : FlightBookingRulesBaseDetailModelView() {
    var data: FlightBookingRulesDateDetailModelView? = null
}
