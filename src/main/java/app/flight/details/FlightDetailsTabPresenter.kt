/*
 * Drives the flight details tab from a saved Bundle and an asynchronous cancellation policy
 * source. restoreState copies the flight, smart info and flags into fields and pushes the matching
 * visibility and free antigen state to the view. The policy comes back through policyObserver,
 * which is attached in onStart and removed in onStop. loadCancellationPolicy starts the request,
 * and each result or error updates the loaded flag and the cancellation display. Dependencies are
 * injected in init, so they are set once the constructor returns.
 */
package app.flight.details

import android.os.Bundle
import android.view.View
import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.flight.FlightCancellationPolicyModelView
import com.valteria.android.presentation.model.flight.FlightCancellationPolicyPageModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.SmartInfoItemModelView
import flight.ui.FlightCancellationPolicySource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class FlightDetailsTabPresenter(private var view: FlightDetailsView?) : BaseComponent() {

    @Inject
    lateinit var flightDetailsLogic: FlightDetailsLogic

    private var selectedFlight: FlightItemModelView? = null
    private var selectedSmartFlight: SmartInfoItemModelView? = null
    private var isSmartReturn = false
    private var isPriceDetailShown = false
    private var isDepart = true

    /**
     * Reset to false on error, so a failed load shows free cancellation for a matching airline.
     */
    private var policyLoaded = false
    private var cancellationPolicy = FlightCancellationPolicyModelView()
    private var isFromCompleteData = false
    private var isEligibleFreeAntigenDepart = false
    private var isEligibleFreeAntigenReturn = false

    @Inject
    lateinit var flightCancellationPolicyFactory: FlightCancellationPolicySource

    /**
     * onNext stores the policy before notifying, so updateCancellationState sees it. onError keeps
     * the previous policy and only clears the loaded flag.
     */
    private val policyObserver =  object : Observer<FlightCancellationPolicyModelView> {
        override fun onNext(flightCancellationPolicy: FlightCancellationPolicyModelView) {
            setPolicyLoaded(true)
            setCancellationPolicy(flightCancellationPolicy)
            notifyPolicyLoaded()
        }
        override fun onError(e: Throwable) {
            setPolicyLoaded(false)
            notifyPolicyLoaded()
        }
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}
    }

    init {
        AppController.appComponent.inject(this)
    }

    private fun setPolicyLoaded(loaded: Boolean) {
        policyLoaded = loaded
    }
    private fun notifyPolicyLoaded() {
        updateCancellationState()
    }
    private fun setCancellationPolicy(policy: FlightCancellationPolicyModelView) {
        cancellationPolicy = policy
    }

    /**
     * Same rule as the fare presenter's total, but a null flight is allowed and takes the display
     * branch. Example in smart mode: 400000 + 200000 + 0 fares plus 50000 baggage gives 650000.0.
     */
    private fun computeTotalFare(flight: FlightItemModelView?): Double {
        val fareValue: Double
        val baggageValue: Double

        if (flight?.smartInfoItemModelView == null || !isSmartReturn) {
            fareValue = flight?.totalDisplayFare.doubleOrZero()
            baggageValue = flight?.totalBaggage.doubleOrZero()
        } else {
            fareValue = flight?.smartInfoItemModelView?.totalSmartPriceAdult.intOrZero().toDouble() +
                    flight?.smartInfoItemModelView?.totalSmartPriceChild.intOrZero() +
                    flight?.smartInfoItemModelView?.totalSmartPriceInfant.intOrZero()
            baggageValue = flight?.totalBaggage.doubleOrZero()
        }

        return fareValue + baggageValue
    }

    private fun updateCancellationState() {

        val code = selectedFlight?.airline?.airlineCode ?: ""
        val matches = cancellationPolicy.airline.orEmpty().contains(code)

        // The view is left untouched when the policy's airline does not contain the selected code.
        if (!matches) return

        // Free cancellation is shown when loading failed or the policy is null or empty; otherwise
        // cancellation is shown as available.
        if (!policyLoaded || cancellationPolicy.policy.isNullOrEmpty()) {
            view?.showFreeCancellation()
        } else {
            view?.showCancellationAvailable()
        }
    }



    private fun updatePriceDetailVisibility() {
        if (isPriceDetailShown) {
            view?.setPriceDetailVisibility(View.VISIBLE)
        } else {
            view?.setPriceDetailVisibility(View.GONE)
        }
    }

    private fun updateFreeAntigenState() {

        // For complete-data bookings, the message shows if either direction is eligible; otherwise
        // the flight's own freeAntigen facility decides.
        if (isFromCompleteData) {
            val hasEligibleFreeAntigen =
                isEligibleFreeAntigenDepart || isEligibleFreeAntigenReturn

            showFreeAntigen(hasEligibleFreeAntigen)
            return
        }

        val hasFreeAntigen =
            selectedFlight?.facilities?.freeAntigen.booleanOrFalse()

        showFreeAntigen(hasFreeAntigen)
    }

    private fun showFreeAntigen(show: Boolean) {
        if (show) {
            view?.showFreeAntigenMessage(
                R.string.flight_details_free_antigen_sc,
                selectedFlight?.airline?.name ?: ""
            )
        } else {
            view?.hideFreeAntigen()
        }
    }

    private fun updateFlightDetails() {
        // Keyed on the same flag as updatePriceDetailVisibility, so both sections are shown or
        // hidden together.
        if (isPriceDetailShown) {
            view?.setFlightDetailsVisibility(View.VISIBLE)
            view?.showSmartFlightInfo(selectedFlight, isSmartReturn)
        } else {
            view?.setFlightDetailsVisibility(View.GONE)
        }
    }


    fun onPageChanged(position: Int) {
        // Position 0 gives 0f and 1 to 7 give 4f; anything else, negatives included, gives 8f,
        // e.g. position 9 yields 8f.
        val elevation = when (position) {
            0 -> 0f
            in 1..7 -> 4f
            else -> 8f
        }
        view?.setDividerElevation(elevation)
    }

    override fun onStart() {
        flightCancellationPolicyFactory.addObserver(policyObserver)
    }

    override fun onStop() {
        flightCancellationPolicyFactory.removeObserver(policyObserver)
    }

    /**
     * Uses the latest stored policy, which is the empty default until one arrives.
     */
    fun getCancellationPolicyPage(): FlightCancellationPolicyPageModelView {
        return flightDetailsLogic.buildCancellationPolicyPage(
            selectedFlight,
            cancellationPolicy
        )
    }

    fun loadCancellationPolicy() {

            // A missing flight is replaced by an empty FlightItemModelView; the result arrives
            // through policyObserver, not as a return value.
            flightCancellationPolicyFactory.requestPolicy(
                selectedFlight ?: FlightItemModelView(),
                selectedSmartFlight,
                isSmartReturn
            )


    }

    /**
     * Reads the current fields, so before restoreState this formats the total for a null flight.
     */
    fun formatTotalPrice(): String {
        val total = computeTotalFare(selectedFlight)
        return CurrencyFormatter.formatRupiah(total)
    }


    fun restoreState(bundle: Bundle?) {
        bundle?.let {

            selectedFlight =
                it.getSerializable("selectedFlight")
                        as? FlightItemModelView

            selectedSmartFlight =
                it.getSerializable("selectedSmartFlightDepart") as SmartInfoItemModelView?

            isSmartReturn =
                it.getBoolean("EXTRA_SMART_RETURN", false)

            // Missing boolean keys read as false, so the details sections start hidden and both
            // antigen flags off.
            isPriceDetailShown =
                it.getBoolean("priceDetailShow")

            isDepart =
                it.getBoolean("isdepart")

            isFromCompleteData =
                it.getBoolean("EXTRA_IS_FROM_COMPLETE_DATA")

            isEligibleFreeAntigenDepart =
                it.getBoolean("flight_eligible_free_antigen_depart")

            isEligibleFreeAntigenReturn =
                it.getBoolean("flight_eligible_free_antigen_return")

            // Runs after every field is set, because each update reads them.
            updateFlightDetails()
            updatePriceDetailVisibility()
            updateFreeAntigenState()

        }
    }

    /**
     * Every view call in this class is a safe call, so later updates, including policy results,
     * reach no view.
     */
    fun detachView() {
        view = null
    }

    fun onBookClicked() {
        view?.openBooking(selectedFlight)
    }

    fun onDetailsClicked() {
        view?.openFlightDetails(selectedFlight)
    }

}
