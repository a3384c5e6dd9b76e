/*
 * Serializable pair of date strings that default to empty rather than null, though both still
 * accept null.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBookingRulesDateDetailModelView : Serializable {
    var startDate: String? = ""
    var endDate: String? = ""
}
