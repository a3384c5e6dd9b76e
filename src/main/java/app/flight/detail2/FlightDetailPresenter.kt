/*
 * Fills a flight detail screen for one leg of a flight item. bindFlightItem picks the leg's trip
 * detail and shows it. It then asks FlightDetailsLogic which baggage, refund and cancellation
 * messages apply, and adds one tag per special promo. The view is held nullably, so after
 * detachView every call is skipped.
 */
package app.flight.detail2

import app.core.BaseComponent
import app.flight.details.FlightDetailsLogic
import com.valteria.android.AppController
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.flight.FlightInfoFacilityModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.SpecialPromoInfoItemModelView
import flight2.DeviceQuery.RefundPolicy
import javax.inject.Inject

class FlightDetailPresenter(view: FlightDetailView?) : BaseComponent() {
    private var view: FlightDetailView? = view

    @Inject lateinit var flightDetailsLogic: FlightDetailsLogic

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Luggage is checked first, then pieces with or without weight; only when neither applies does
     * the no-info message show. Missing counts pass through intOrZero.
     */
    private fun showBaggageInfo(flightItem: FlightItemModelView?, tripDetail: FlightTripDetailModelView?, legIndex: Int) {
        val baggage: FlightInfoFacilityModelView? = flightDetailsLogic.getBaggageFacility(flightItem, tripDetail, legIndex)
        if (flightDetailsLogic.hasLuggage(tripDetail, flightItem?.smartInfoItemModelView)) view?.showLuggage(baggage?.luggage.intOrZero())
        else if (flightDetailsLogic.hasPieces(tripDetail, flightItem?.smartInfoItemModelView)) {
            if (flightDetailsLogic.hasPiecesWeight(tripDetail)) view?.showPiecesWithWeight(baggage?.pieces.intOrZero(), baggage?.piecesWeight.intOrZero())
            else view?.showPieces(baggage?.pieces.intOrZero())
        } else view?.showNoFacilityInfo()
    }

    private fun showSpecialPromos(specialPromos: List<SpecialPromoInfoItemModelView>) {
        for (promo in specialPromos) view?.addPromoTag(promo)
    }

    /**
     * Whether the leg shows as cancellable is decided by hasMeal on the trip detail.
     */
    private fun showCancellationStatus(tripDetail: FlightTripDetailModelView?) {
        if (flightDetailsLogic.hasMeal(tripDetail)) view?.showCancellable()
        else view?.showNotCancellable()
    }

    /**
     * Only REFUNDABLE shows the refundable status; NON_REFUNDABLE, null and any other value all
     * show non-refundable.
     */
    private fun showRefundStatus(refundPolicy: RefundPolicy?) {
        when (refundPolicy) {
            RefundPolicy.REFUNDABLE -> view?.showRefundableStatus()
            RefundPolicy.NON_REFUNDABLE -> view?.showNonRefundableStatus()
            else -> view?.showNonRefundableStatus()
        }
    }

    fun detachView() {
        view = null
    }

    fun bindFlightItem(flightItem: FlightItemModelView?, legIndex: Int) {
        // get throws IndexOutOfBoundsException when legIndex is outside the leg list. A null item
        // or list gives a null trip detail, which is still passed to every step.
        val tripDetail = flightItem?.tripDetailModelViews?.get(legIndex)
        view?.showTripDetail(tripDetail)
        showBaggageInfo(flightItem, tripDetail, legIndex)
        showRefundStatus(flightItem?.refundableStatus)
        showCancellationStatus(tripDetail)
        // Promos are skipped entirely for a null item and are added in list order otherwise.
        if (flightItem != null) showSpecialPromos(flightItem.specialPromoTagModelView)
    }
}
