/*
 * Counterpart of the per-airline policy with only non-null fields: everything defaults to empty,
 * so readers need no null checks, and airline names and logos are held in separate lists.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightCancellationPolicyPageModelView : Serializable{
    var airlineNameList: List<String> = emptyList()
    var airlineLogoList: List<String> = emptyList()
    var departAirportCode: String = ""
    var arrivalAirportCode: String = ""
    var policyList: List<String> = emptyList()
    var policyBy: String = ""
}
