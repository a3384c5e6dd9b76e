/*
 * Cancellation policy for one airline; the policy lines default to an empty list but accept null.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightCancellationPolicyModelView : Serializable {
    var airline: String? = ""
    var policyBy: String? = ""
    var policy: List<String>? = emptyList()
}
