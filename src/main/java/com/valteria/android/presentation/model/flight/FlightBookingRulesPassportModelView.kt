/*
 * Passport rule carrying a date range, reused for the number, issue and expiry fields.
 */
package com.valteria.android.presentation.model.flight

class FlightBookingRulesPassportModelView : FlightBookingRulesBaseDetailModelView() {
    var data: FlightBookingRulesDateDetailModelView? = null
}
