/*
 * Fills a booking confirmation form from an order and forwards analytics events to a tracker.
 * Construction order matters: the init block injects the formatter first, and the tracker property
 * is created afterwards with the order and its trip details already loaded. bindOrderDetail shows
 * the outbound leg, adds the return leg for round trips, and ends with a passenger summary
 * message. loadData, onButtonClicked and refreshOrder only delegate to the tracker.
 */
package app.flight.booking3

import com.valteria.android.AppController
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import app.core.BaseComponent
import garratec.FlightBookingTracker
import app.flight.util.FlightUtils
import javax.inject.Inject

class FlightBookingConfirmationPresenter(
    var flightOrderDetailModelView: FlightOrderDetailModelView,
    private var flightBookingConfirmationContract: ContactFormView
) : BaseComponent() {

    /**
     * Assigned by the injection in init, so it must not be read before init has run.
     */
    @Inject
    internal lateinit var flightBookingConfirmationLogic: FlightSummaryFormatter

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Kotlin runs initializers in declaration order, so this runs after init. The tracker keeps
     * the order passed at construction; reassigning the property or passing another order to
     * bindOrderDetail does not reach it.
     */
    private val flightPresenter : FlightBookingTracker = FlightBookingTracker().apply {
        orderDetail = flightOrderDetailModelView
        loadTripDetails()
    }

    /**
     * The parameter shadows the constructor property, so only the order passed here is displayed.
     * The first and last segments mark the route ends, and a one-segment leg uses the same segment
     * for both. Missing segments are replaced by an empty FlightTripDetailModelView, and the as?
     * casts give null if the elements are of another type.
     */
    fun bindOrderDetail(flightOrderDetailModelView: FlightOrderDetailModelView) {
        var departTripDetailModelView = flightOrderDetailModelView.trip?.departs?.firstOrNull() as? FlightTripDetailModelView
        // last segment of the trip
        var returnTripDetailModelView = flightOrderDetailModelView.trip?.departs?.size?.let {
            flightOrderDetailModelView.trip?.departs?.getOrNull(it - 1)
        } as? FlightTripDetailModelView
        flightBookingConfirmationContract.showContactDetails(
            airlines = FlightUtils.joinAirlineNames(flightOrderDetailModelView.trip?.departs as? List<FlightTripDetailModelView>),
            cabins = flightBookingConfirmationLogic.buildClassLabel(
                flightOrderDetailModelView.trip?.departs as? List<FlightTripDetailModelView>,
                flightOrderDetailModelView.itemPageModelViewDepart?.stop.intOrZero()),
            date = flightBookingConfirmationLogic.formatDepartDate(departTripDetailModelView ?: FlightTripDetailModelView()),
            route = flightBookingConfirmationLogic.formatFlightTimeRoute(
                departTripDetailModelView ?: FlightTripDetailModelView(),
                returnTripDetailModelView ?: FlightTripDetailModelView()))

        // For round trips the same variables are reused for the return segments, and that leg goes
        // to showPassengerDetails instead of showContactDetails.
        if (flightOrderDetailModelView.isRoundTrip) {
            departTripDetailModelView = flightOrderDetailModelView.trip?.returns?.firstOrNull() as? FlightTripDetailModelView
            returnTripDetailModelView = flightOrderDetailModelView.trip?.returns?.size?.let {
                flightOrderDetailModelView.trip?.returns?.getOrNull(it - 1)
            } as? FlightTripDetailModelView
            flightBookingConfirmationContract.showPassengerDetails(
                airlines = FlightUtils.joinAirlineNames(flightOrderDetailModelView.trip?.returns as? List<FlightTripDetailModelView>),
                cabins = flightBookingConfirmationLogic.buildClassLabel(
                    flightOrderDetailModelView.trip?.returns as? List<FlightTripDetailModelView>,
                    flightOrderDetailModelView.itemPageModelViewReturn?.stop.intOrZero()),
                date = flightBookingConfirmationLogic.formatDepartDate(departTripDetailModelView ?: FlightTripDetailModelView()),
                route = flightBookingConfirmationLogic.formatFlightTimeRoute(
                    departTripDetailModelView ?: FlightTripDetailModelView(),
                    returnTripDetailModelView ?: FlightTripDetailModelView()))
        }
        // The summary is built from the whole order and shown for every trip type.
        val isInfant = flightBookingConfirmationLogic.formatPassengerSummary(flightOrderDetailModelView)
        flightBookingConfirmationContract.showMessage(isInfant)
    }

    /**
     * Sends the purchase-items event before the flight-item event.
     */
    fun loadData() {
        flightPresenter.trackPurchaseItems()
        flightPresenter.trackFlightItem()
    }

    fun onButtonClicked(buttonValue: String) {
        flightPresenter.trackPopupButtonClick(buttonValue)
    }

    fun refreshOrder() {
        flightPresenter.trackPopupConfirmation()
    }
}
