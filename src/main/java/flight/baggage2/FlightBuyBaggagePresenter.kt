/*
 * Fills a flight add-on summary from a Bundle passed to restoreState, which loads passengers, a
 * baggage model and a round-trip flag. It then takes one of two paths: baggage rows per flight and
 * passenger, or each passenger's rapid-test bookings. Both paths add each listed price into
 * totalPrice and end by pushing the formatted total to the view. The header flags are shared
 * state: addBaggageForFlight clears them, and addBaggageRow sets them once it has shown a
 * section's route header.
 */
package flight.baggage2

import android.os.Bundle
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.expandSalutation
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.stringToDoubleOrZero
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight.ui2.BuyBaggageView
import javax.inject.Inject

class FlightBuyBaggagePresenter(private var view: BuyBaggageView?) {
    /**
     * Filled by the inject call in init, which must run before addBaggageAddOns calls
     * formatBaggageSummary.
     */
    @Inject lateinit var logic: FlightBaggageWeightFormatter
    private var passengers: List<PassengerModelView> = listOf()
    /**
     * Only ever increased in this class and never reset, so it holds the sum of every price added
     * since construction.
     */
    private var totalPrice = 0.0
    private var baggageModel: FlightBuyBaggageModelView = FlightBuyBaggageModelView()
    private var roundTrip = false
    /**
     * Flags that make a section's route header appear once, before that section's first row.
     */
    private var departHeaderShown = false
    private var returnHeaderShown = false

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Sends a row to the depart or return list, showing that section's route header first if none
     * has been shown since the flags were last cleared.
     */
    private fun addBaggageRow(label: String, price: String, airports: String, departSection: Boolean) {
        if (departSection) {
            if (!departHeaderShown) {
                // route is two 3-letter airport codes joined together
                val airports = airports.chunked(3)
                // For example, "CGKDPS" chunks into [CGK, DPS] and shows "CGK - DPS".
                view?.showDepartTrip("${airports[0]} - ${airports[1]}")
                departHeaderShown = true
            }
            view?.showDepartBaggage(label, price)
        } else {
            if (!returnHeaderShown) {
                val airports = airports.chunked(3)
                view?.showReturnTrip("${airports[0]} - ${airports[1]}")
                returnHeaderShown = true
            }
            view?.showReturnBaggage(label, price)
        }
    }

    /**
     * Emits a row only for add-ons whose route equals airports, ignoring case. An add-on without a
     * segment takes the given route and so always matches. One with a segment matches only when
     * its departure plus arrival codes equal that route. Only the first baggage option is priced
     * and described.
     */
    private fun addBaggageAddOns(baggageAddOns: List<FlightBuyBaggageDataAddOnsModelView>?,
                                 passengerName: String, airports: String, departSection: Boolean) {
        baggageAddOns?.forEach { addOnsItem ->
            val baggageAddOn = addOnsItem.baggageOptions?.firstOrNull()
            val airport = if (addOnsItem.segment != null) {
                val departureAirport = addOnsItem.segment?.departureAirport ?: ""
                val arrivalAirport = addOnsItem.segment?.arrivalAirport ?: ""
                departureAirport + arrivalAirport
            } else {
                airports
            }
            if (airport.equals(airports, true)) {
                addOnsItem.baggageOptions?.let {
                    if (it.isNotEmpty()) {
                        // The same first-option price is added to the total and shown in the row,
                        // so the total grows by exactly what is listed.
                        totalPrice += baggageAddOn?.price?.stringToDoubleOrZero().doubleOrZero()
                        val formattedPrice = CurrencyFormatter.formatRupiah(
                                baggageAddOn?.price?.stringToDoubleOrZero().doubleOrZero())
                        // The label combines the passenger name with the baggage summary through
                        // two string resources.
                        addBaggageRow(AppController.instance.getString(R.string.two_format_string,
                                passengerName,
                                AppController.instance.getString(R.string.passenger_buy_baggage_info, logic.formatBaggageSummary(baggageAddOn))
                        ), formattedPrice, airports, departSection)
                    }
                }
            }
        }
    }

    /**
     * Lists one flight's baggage into the depart or return section. When baggageAddOns is 1, every
     * passenger is checked once against the flight's own route. Otherwise each dataBaggageAddOns
     * item triggers a pass over all passengers, using that item's route.
     */
    private fun addBaggageForFlight(dataModel: FlightBuyBaggageDataModelView, departSection: Boolean) {
        var departureAirport = dataModel.departureAirport
        var arrivalAirport = dataModel.arrivalAirport
        // Clearing both flags lets this flight's section show its header again.
        departHeaderShown = false
        returnHeaderShown = false
        if (dataModel.baggageAddOns == 1) {
            passengers.forEach { passenger ->
                val airportRoute = departureAirport + arrivalAirport
                val passengerName = (passenger.title?.expandSalutation(AppController.instance)
                        ?: "") + " " + (passenger.name ?: "")
                val baggageAddOns = if (departSection) {
                    passenger.baggageAddOnsDepart
                } else {
                    passenger.baggageAddOnsReturn
                }
                addBaggageAddOns(baggageAddOns, passengerName, airportRoute, departSection)
            }
        } else {
            dataModel.dataBaggageAddOns.forEach { baggageAddOnsDataItem ->
                if (baggageAddOnsDataItem.segment != null) {
                    departureAirport = baggageAddOnsDataItem.segment?.departureAirport ?: ""
                    arrivalAirport = baggageAddOnsDataItem.segment?.arrivalAirport ?: ""
                }
                passengers.forEach { passenger ->
                    val airportRoute = departureAirport + arrivalAirport
                    val passengerName = (passenger.title?.expandSalutation(AppController.instance) ?: "") + " " + (passenger.name ?: "")
                    val baggageAddOns = if (departSection) {
                        passenger.baggageAddOnsDepart
                    } else {
                        passenger.baggageAddOnsReturn
                    }
                    addBaggageAddOns(baggageAddOns, passengerName, airportRoute, departSection)
                }
            }
        }
    }

    /**
     * The last data entry feeds the return section, and applyFirstBaggage feeds the first entry to
     * the depart section. A null or empty data list adds nothing.
     */
    private fun applyLastBaggage() {
        baggageModel.data?.let {
            it.lastOrNull()?.let {
                addBaggageForFlight(it, false)
            }
        }
    }

    private fun applyFirstBaggage() {
        baggageModel.data?.let {
            it.firstOrNull()?.let {
                addBaggageForFlight(it, true)
            }
        }
    }

    /**
     * Keys that are missing or hold another type leave passengers and baggageModel as they were.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        (savedInstanceState?.getSerializable("PassengerModelView") as? List<PassengerModelView>)?.let {
            passengers = it
        }

        (savedInstanceState?.getSerializable("FlightBuyBaggageModelView") as? FlightBuyBaggageModelView)?.let {
            baggageModel = it
        }
        roundTrip = savedInstanceState?.getBoolean("IsRoundTrip").booleanOrFalse()

        // On the baggage path, depart rows are added before return rows. The total is sent only
        // after both have added into totalPrice.
        if (savedInstanceState?.getBoolean("isFlightBuyBaggage").booleanOrFalse()) {
            applyFirstBaggage()
            applyLastBaggage()
            view?.setTotalBaggagePrice(CurrencyFormatter.formatRupiah(totalPrice))
        } else {
            updatePrices()
        }
    }

    /**
     * Moves index back by range when fewer than range steps remain after it. For example, index 8,
     * totalSteps 10, range 3 gives 10-8=2, below 3, so 5. Index 6 gives 4, not below 3, so 6 is
     * returned.
     */
    fun adjustIndex(index: Int, totalSteps: Int, range: Int): Int {
        return if ((totalSteps.minus(index) < range)) index - range else index
    }

    /**
     * Section state is set first. Then, passenger by passenger, the depart row comes before the
     * return row, and the total is sent last, after all prices are added.
     */
    private fun updatePrices() {
        updateDepartRapidTest()
        updateReturnRapidTest()
        passengers.forEach {
            addDepartRapidTestPrice(it)
            addReturnRapidTestPrice(it)
        }
        view?.setTotalBaggagePrice(CurrencyFormatter.formatRupiah(totalPrice))
    }

    private fun addDepartRapidTestPrice(passenger: PassengerModelView) {
        if (passenger.flightBuyRapidTestBookingDepart != null) {
            val price = passenger.flightBuyRapidTestBookingDepart?.price?.toDoubleOrNull().doubleOrZero()
            val passengerName = (passenger.title?.expandSalutation(AppController.instance)
                    ?: "") + " " + (passenger.name ?: "")
            totalPrice += price
            view?.addDepartAddOn(passengerName, CurrencyFormatter.formatRupiah(price))
        }
    }

    /**
     * Runs whenever a return booking exists, whether or not roundTrip is set.
     */
    private fun addReturnRapidTestPrice(passenger: PassengerModelView) {
        if (passenger.flightBuyRapidTestBookingReturn != null) {
            val price = passenger.flightBuyRapidTestBookingReturn?.price?.toDoubleOrNull().doubleOrZero()
            val passengerName = (passenger.title?.expandSalutation(AppController.instance)
                    ?: "") + " " + (passenger.name ?: "")
            totalPrice += price
            view?.addReturnAddOn(passengerName, CurrencyFormatter.formatRupiah(price))
        }
    }

    /**
     * The depart section is hidden in both branches. The empty depart entry is added only when no
     * passenger has a depart booking.
     */
    private fun updateDepartRapidTest() {
        if (passengers.firstOrNull { it.flightBuyRapidTestBookingDepart != null }.isNotNull()) {
            view?.hideDepartSection()
        } else {
            view?.hideDepartSection()
            view?.addEmptyDepartAddOn()
        }
    }

    /**
     * Does nothing when roundTrip is false; otherwise applies the same rule to return bookings.
     */
    private fun updateReturnRapidTest() {
        if (roundTrip) {
            if (passengers.firstOrNull { it.flightBuyRapidTestBookingReturn != null }.isNotNull()) {
                view?.hideReturnSection()
            } else {
                view?.hideReturnSection()
                view?.addEmptyReturnAddOn()
            }
        }
    }

}
