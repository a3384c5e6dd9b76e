/*
 * Keeps the state handed to setData and lets load choose between a baggage list and an empty state
 * on the view. Before setData, baggage is null and passengers empty. After detach, every view call
 * is skipped.
 */
package app.flight.baggage

import com.valteria.android.R
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.core.BaseComponent
import flight2.DeviceQuery.TripDirection
import app.flight.baggage2.BaggageTabView
import app.flight.util.FlightUtils

class EmptyBaggagePresenter(private var view: BaggageTabView?) : BaseComponent() {

    private var baggage: FlightBuyBaggageDataModelView? = null
    private var passengers: MutableList<PassengerModelView>? = mutableListOf()
    private var flightItem: FlightItemModelView? = null
    private var flightType: TripDirection = TripDirection.DEPART

    /**
     * Read fresh each time, so any direction but DEPART gets the return title.
     */
    private val emptyTitleRes
        get() = if (flightType == TripDirection.DEPART) {
            R.string.empty_baggage_depart_text_title
        } else {
            R.string.empty_baggage_return_text_title
        }

    fun setData(
        baggage: FlightBuyBaggageDataModelView?,
        passengers: MutableList<PassengerModelView>?,
        flightItem: FlightItemModelView?,
        flightType: TripDirection
    ) {
        this.baggage = baggage
        this.passengers = passengers
        this.flightItem = flightItem
        this.flightType = flightType
    }

    fun load() {
        // A non-zero add-on count shows the list; zero shows the titled empty state with joined
        // airline names.
        if (baggage?.baggageAddOns.intOrZero() != 0) {
            view?.showBaggageList(passengers, baggage, flightItem, flightType)
        } else {
            view?.showEmptyState(emptyTitleRes, FlightUtils.joinAirlineNames(flightItem?.tripDetailModelViews))
        }
    }

    /**
     * Only the view is dropped; the stored data stays.
     */
    fun detach() {
        view = null
    }

    fun refreshPassengers() {
        view?.onPassengersChanged(passengers)
    }

    fun replacePassenger(passengerModelView: PassengerModelView, index: Int) {
        // Writes into the list given to setData; the index must be within its bounds.
        passengers?.set(index, passengerModelView)
        view?.onConfirmPassengers(passengers)
    }
}
