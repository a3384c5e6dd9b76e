/*
 * Declares what a flight detail screen must show: the trip detail, one of several baggage
 * messages, refund and cancellation status, and promo tags added one at a time.
 */
package app.flight.detail2

import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.SpecialPromoInfoItemModelView

interface FlightDetailView {
    fun showRefundableStatus()
    fun showNonRefundableStatus()
    fun addPromoTag(promoInfo: SpecialPromoInfoItemModelView)
    fun showNoFacilityInfo()
    fun showTripDetail(tripDetail: FlightTripDetailModelView?)
    fun showLuggage(luggage: Int)
    fun showPieces(pieces: Int)
    fun showPiecesWithWeight(pieces: Int, weight: Int)
    fun showNotCancellable()
    fun showCancellable()
}
