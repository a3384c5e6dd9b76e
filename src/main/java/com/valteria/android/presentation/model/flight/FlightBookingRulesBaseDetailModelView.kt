/*
 * Open serializable base for booking-rule entries, with a type, a title and optional length
 * limits.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

open class FlightBookingRulesBaseDetailModelView: Serializable {
    var type: String = ""
    var title: String = ""
    /**
     * Both length limits stay null until they are set.
     */
    var maxlength: Int? = null
    var minlength: Int? = null
}
