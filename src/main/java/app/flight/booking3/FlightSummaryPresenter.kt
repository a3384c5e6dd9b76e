/*
 * Turns a chosen departure flight and an optional return flight into summary rows and sends each
 * row out through a FlightBookingListener. Call setFlights before showFlights, because the flight
 * fields start as empty models, not null. showFlights always builds the departure row and builds
 * the return row only when a return flight is set. Each row is packed into a PassengerDetails
 * whose fields carry flight data rather than passenger data.
 */
package app.flight.booking3

import com.valteria.android.AppController
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import app.core.BaseComponent
import app.flight.util.FlightUtils
import app.passenger5.PassengerDetails
import javax.inject.Inject

class FlightSummaryPresenter(listener: FlightBookingListener?) : BaseComponent() {
    private var departFlight: FlightItemModelView? = FlightItemModelView()
    /**
     * Nullable so detachListener can clear it; every callback uses a safe call, so after that rows
     * are still built but delivered nowhere.
     */
    private var listener: FlightBookingListener? = listener
    /**
     * Filled by the injection in init; reading it before then throws, as with any unset lateinit
     * property.
     */
    @Inject
    lateinit var summaryView: FlightSummaryHost
    private var searchModel: FlightSearchModelView? = FlightSearchModelView()
    /**
     * Starts as an empty model, not null, so showFlights builds a return row unless setFlights
     * passes null here.
     */
    private var returnFlight: FlightItemModelView? = FlightItemModelView()

    init {
        // Injects this presenter's dependencies
        AppController.appComponent.inject(this)
    }

    /**
     * Replaces all three models together; a null returnFlight here is what makes showFlights skip
     * the return row.
     */
    fun setFlights(searchModel: FlightSearchModelView?, departFlight: FlightItemModelView?, returnFlight: FlightItemModelView?) {
        this.searchModel = searchModel
        this.departFlight = departFlight
        this.returnFlight = returnFlight
    }

    /**
     * Builds a row's second line: class name, ' • ', then the transit text from the stop count,
     * where a null count counts as 0. With several classes across the legs the class reads
     * Multi-kelas, otherwise the first leg's class; a missing class leaves only ' • ' plus the
     * transit text.
     */
    private fun buildFlightSubtitle(departFlight: FlightItemModelView?): String {
        val formatTransitTime = FlightUtils.formatTransitTime(departFlight?.stop.intOrZero())
        // first() needs a non-empty leg list whenever the list itself is present.
        val flightClassName = if (FlightUtils.hasMultipleFlightClasses(departFlight?.tripDetailModelViews, departFlight?.stop.intOrZero())) "Multi-kelas" else departFlight?.tripDetailModelViews?.let { it.first() }?.flightClassName
        return (flightClassName ?: "") + " • " + formatTransitTime
    }

    /**
     * Slot mapping: firstName holds label plus departure date, title the logo, phone the airline
     * names, email the subtitle, birthDate and nationality the departure and arrival times as
     * HH:mm, idNumber and countryCode the airport codes.
     */
    private fun bindDepartFlight(title: String) {
        val passengerDetails = PassengerDetails()
        val flightItemModelView = this.departFlight
        passengerDetails.firstName = title + " • " + DateHelper.dateParseToString(flightItemModelView?.departureDate, "d MMM yyyy")
        val flightItemModelView2 = this.departFlight
        passengerDetails.title = flightItemModelView2?.airline?.logo ?: ""
        passengerDetails.phone = FlightUtils.joinAirlineNames(this.departFlight?.tripDetailModelViews)
        passengerDetails.email = buildFlightSubtitle(this.departFlight)
        val flightItemModelView3 = this.departFlight
        passengerDetails.birthDate = DateHelper.dateParseToString(flightItemModelView3?.departureDateTime, "HH:mm")
        val flightItemModelView4 = this.departFlight
        passengerDetails.nationality = DateHelper.dateParseToString(flightItemModelView4?.arrivalDateTime, "HH:mm")
        val flightItemModelView5 = this.departFlight
        // Origin comes from the first leg and destination from the last, so a connecting trip
        // shows its end-to-end airports.
        passengerDetails.idNumber = flightItemModelView5?.tripDetailModelViews?.let { it.first() }?.departAirport?.code
        val flightItemModelView6 = this.departFlight
        passengerDetails.countryCode = flightItemModelView6?.tripDetailModelViews?.let { it.last() }?.arrivalAirport?.code
        val flightBookingListener = this.listener
        // The departure row is delivered through onReturnSelected.
        flightBookingListener?.onReturnSelected(passengerDetails)
    }

    /**
     * Same slot mapping as bindDepartFlight, read from returnFlight and delivered through
     * onDepartSelected.
     */
    private fun bindReturnFlight(title: String) {
        val passengerDetails = PassengerDetails()
        val flightItemModelView = this.returnFlight
        passengerDetails.firstName = title + " • " + DateHelper.dateParseToString(flightItemModelView?.departureDate, "d MMM yyyy")
        val flightItemModelView2 = this.returnFlight
        passengerDetails.title = flightItemModelView2?.airline?.logo ?: ""
        passengerDetails.phone = FlightUtils.joinAirlineNames(this.returnFlight?.tripDetailModelViews)
        passengerDetails.email = buildFlightSubtitle(this.returnFlight)
        val flightItemModelView3 = this.returnFlight
        passengerDetails.birthDate = DateHelper.dateParseToString(flightItemModelView3?.departureDateTime, "HH:mm")
        val flightItemModelView4 = this.returnFlight
        passengerDetails.nationality = DateHelper.dateParseToString(flightItemModelView4?.arrivalDateTime, "HH:mm")
        val flightItemModelView5 = this.returnFlight
        passengerDetails.idNumber = flightItemModelView5?.tripDetailModelViews?.let { it.first() }?.departAirport?.code
        val flightItemModelView6 = this.returnFlight
        passengerDetails.countryCode = flightItemModelView6?.tripDetailModelViews?.let { it.last() }?.arrivalAirport?.code
        val flightBookingListener = this.listener
        flightBookingListener?.onDepartSelected(passengerDetails)
    }

    fun detachListener() {
        this.listener = null
    }

    /**
     * The labels become the row headings; the departure row is always sent before the return row.
     */
    fun showFlights(departFlightLabel: String, returnFlightLabel: String) {
        bindDepartFlight(departFlightLabel)
        if (this.returnFlight.isNotNull()) {
            bindReturnFlight(returnFlightLabel)
        }
    }
}
