package app.flight.booking3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.BaseComponent
import app.flight.baggage3.FlightBuyBaggageService
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.flight.additionalBaggage.model.FlightBuyBaggageRequest
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Presenter of the add-ons section of the booking page: it loads the add-ons the flights offer
 * (baggage, seats, rapid test), shows a tile for each offered one with the number of passengers
 * who chose it, and passes the passengers coming back from the add-on screens on to the page.
 */
class BaggagePresenter(private var view: FlightBaggageView?) : BaseComponent() {

    @Inject
    lateinit var baggageService: FlightBuyBaggageService

    @Inject
    lateinit var requestBuilder: FlightBaggageRequestBuilder

    private val disposables = CompositeDisposable()
    private var orderDetail: FlightOrderDetailModelView? = null
    private var passengers: List<PassengerModelView> = emptyList()

    /**
     * The add-ons of the order; empty until they are loaded.
     */
    var baggageModel = FlightBuyBaggageModelView()
        private set

    init {
        AppController.appComponent.inject(this)
    }

    fun restoreState(arguments: Bundle?) {
        orderDetail = arguments?.getSerializable("FLIGHT_ORDER_DETAIL_EXTRA") as? FlightOrderDetailModelView
        passengers = orderDetail?.passenger.orEmpty()
        loadAddOns()
    }

    private fun loadAddOns() {
        view?.showLoading()
        val request = FlightBuyBaggageRequest(requestBuilder.buildJourneyRequests(orderDetail))
        disposables.add(
            baggageService.buyBaggage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addOns ->
                    baggageModel = addOns
                    showTiles()
                    view?.showBaggageSelection(addOns)
                }, {
                    // Without add-ons no tile is offered.
                    view?.hideLoading()
                    view?.showEmptyState()
                    view?.hideContinueButton()
                })
        )
    }

    /**
     * Baggage, seat and rapid test tiles, each only when the flights offer it.
     */
    private fun showTiles() {
        if (requestBuilder.hasBaggageAddOns(baggageModel.data)) view?.showContinueButton() else view?.hideLoading()
        if (requestBuilder.hasSeatAddOns(baggageModel)) view?.showConfirmation() else view?.showEmptyState()
        if (requestBuilder.hasRapidTestAddOns(baggageModel)) view?.hideError() else view?.hideContinueButton()
        view?.setBaggageOptions(
            orderDetail?.itemPageModelViewDepart?.facilities?.freeAntigen == true,
            orderDetail?.itemPageModelViewReturn?.facilities?.freeAntigen == true
        )
        showCounts()
    }

    private fun showCounts() {
        val baggageCount = passengers.count { passenger ->
            passenger.baggageAddOnsDepart.orEmpty().any { !it.baggageOptions.isNullOrEmpty() } ||
                passenger.baggageAddOnsReturn.orEmpty().any { !it.baggageOptions.isNullOrEmpty() }
        }
        if (baggageCount > 0) view?.showSelectedPassenger(baggageCount) else view?.showNoBaggage()

        val seatCount = passengers.count {
            !it.selectedSeatsDepartBySegment.isNullOrEmpty() || !it.selectedSeatsReturnBySegment.isNullOrEmpty()
        }
        if (seatCount > 0) view?.showPassengerIndex(seatCount) else view?.showError()

        val rapidTestCount = passengers.count {
            it.flightBuyRapidTestBookingDepart != null || it.flightBuyRapidTestBookingReturn != null
        }
        if (rapidTestCount > 0) view?.showPieceCount(rapidTestCount) else view?.showBaggageSummary()
    }

    fun setPassengers(passengers: List<PassengerModelView>) {
        this.passengers = passengers
        showCounts()
    }

    fun updatePassengers(passengers: List<PassengerModelView>) {
        showPassengers(passengers)
        // The checked passengers of the booking page go on, with the add-ons, to the order.
        view?.showBaggageDetail(baggageModel)
    }

    private fun showPassengers(passengers: List<PassengerModelView>) {
        setPassengers(passengers)
        view?.showPassengers(passengers)
    }

    /**
     * The booking page reloaded the baggage; passengers whose choice is gone are reported through
     * the message.
     */
    fun subscribeBaggageReload(
        depart: FlightBuyBaggageDataModelView?,
        returns: FlightBuyBaggageDataModelView?,
        departChanges: Map<String, List<String>>?,
        returnChanges: Map<String, List<String>>?
    ) {
        replaceData(depart, returns)
        showChanges(departChanges, returnChanges, R.string.baggage_error_incomplete_passenger)
    }

    /**
     * The booking page checked the chosen seats again; seats no longer available are reported
     * through the message.
     */
    fun subscribeSeatAvailability(
        depart: FlightBuyBaggageDataModelView?,
        returns: FlightBuyBaggageDataModelView?,
        departChanges: Map<String, List<String>>?,
        returnChanges: Map<String, List<String>>?
    ) {
        replaceData(depart, returns)
        showChanges(departChanges, returnChanges, R.string.baggage_error_incomplete_passenger)
    }

    private fun replaceData(depart: FlightBuyBaggageDataModelView?, returns: FlightBuyBaggageDataModelView?) {
        val data = listOfNotNull(depart, returns)
        if (data.isNotEmpty()) baggageModel.data = data
        showTiles()
    }

    private fun showChanges(departChanges: Map<String, List<String>>?, returnChanges: Map<String, List<String>>?, messageRes: Int) {
        if (departChanges.isNullOrEmpty() && returnChanges.isNullOrEmpty()) view?.clearBaggageSelection()
        else view?.showRemovedPassenger(messageRes)
    }

    /**
     * Results of the baggage (144), rapid test (145) and seat (147) screens carry the updated
     * passengers.
     */
    @Suppress("UNCHECKED_CAST")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        val updated = when (requestCode) {
            144, 145 -> data?.getSerializableExtra("passenger") as? List<PassengerModelView>
            147 -> data?.getSerializableExtra("PASSENGER") as? List<PassengerModelView>
            else -> null
        } ?: return
        showPassengers(updated)
    }

    fun dispose() {
        disposables.clear()
        view = null
    }
}
