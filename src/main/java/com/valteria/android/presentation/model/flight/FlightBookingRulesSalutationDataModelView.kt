/*
 * One salutation option: a nullable numeric id and text that defaults to empty.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBookingRulesSalutationDataModelView : Serializable {
    var id: Int? = null
    var text: String? = ""
}
