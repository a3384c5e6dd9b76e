/*
 * Salutation rule whose payload is the list of options; null, meaning never set, is distinct from
 * an empty list.
 */
package com.valteria.android.presentation.model.flight

class FlightBookingRulesSalutationModelView : FlightBookingRulesBaseDetailModelView() {
    var data: List<FlightBookingRulesSalutationDataModelView>? = null
}
