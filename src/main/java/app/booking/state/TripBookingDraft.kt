/*
 * Extends BookingDraft with the trip, optional insurance with its inclusion flag, and the
 * passenger list, which starts empty rather than null.
 */
package app.booking.state

import com.valteria.android.presentation.model.common.TripModelView
import com.valteria.android.presentation.model.insurance.InsuranceModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

open class TripBookingDraft: BookingDraft() {
    var trip: TripModelView? = null
    var insurance: InsuranceModelView? = null
    var insuranceIncluded: Boolean? = false
    var passengers: List<PassengerModelView> = emptyList()
}
