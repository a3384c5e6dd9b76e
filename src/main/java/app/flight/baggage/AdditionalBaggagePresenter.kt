/*
 * Turns flight baggage data into option labels and per-passenger selections, using two presenters.
 * AdditionalBaggagePresenter reads each trip leg's baggage data and formats every option as a
 * label. It then gives its adapter contract either a list the user can choose from or a fixed
 * allowance. When the user picks an option, it writes a new add-on into the passenger's depart or
 * return list and asks the contract to refresh that passenger. AdditionalBaggageActivityPresenter
 * keeps the baggage data, the order detail and the current trip tab, and fills empty add-on slots
 * on bind. It also drives the screen's labels, totals and detail views, so bind must run before
 * reload and confirm, which otherwise work on nulls.
 */
package app.flight.baggage

import com.valteria.android.AppController
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageOptionsModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.flight.baggage2.BaggagePassengerListener as AdditionalBaggageAdapterContract
import app.core.BaseComponent
import flight2.DeviceQuery.TripDirection
import javax.inject.Inject
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.stringToDoubleOrZero
import com.valteria.android.presentation.model.flight.FlightBuyBaggageModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import app.flight.baggage2.BaggageView

class AdditionalBaggagePresenter(additionalBaggageAdapterContract: AdditionalBaggageAdapterContract) : BaseComponent() {

    /**
     * Expected to be set by the inject call in init; reading it before that throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var logic: BaggageIndexResolver

    private val contract: AdditionalBaggageAdapterContract = additionalBaggageAdapterContract

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Emits one row per baggage add-on. When baggageAddOns is 1, a single row covers the whole
     * journey with add-on and leg index 0. Otherwise each add-on gets a row with its own index,
     * which is also the trip-leg index used for the allowance text.
     */
    fun showBaggageOptions(
        passenger: PassengerModelView?,
        baggageData: FlightBuyBaggageDataModelView?,
        index: Int,
        item: FlightItemModelView?
    ) {
        if (baggageData != null && baggageData.baggageAddOns == 1) {
            val firstOrNull = baggageData.dataBaggageAddOns.firstOrNull()
            // More than one option means the user can choose, so the labels go to
            // submitPassengers; otherwise only the fixed allowance is shown through submitBaggage.
            if (firstOrNull?.baggageOptions?.size.intOrZero() > 1) {
                contract.submitPassengers(
                    getOptionLabels(
                        baggageData.dataBaggageAddOns.lastOrNull()
                    ),
                    passenger,
                    index,
                    0,
                    baggageData.departureAirport,
                    baggageData.arrivalAirport,
                    getPiecesText(item, 0)
                )
            } else {
                contract.submitBaggage(
                    passenger?.title ?: "",
                    passenger?.name ?: "",
                    baggageData.departureAirport,
                    baggageData.arrivalAirport,
                    getPiecesText(item, 0)
                )
            }
        } else if (baggageData != null) {
            val dataBaggageAddOns = baggageData.dataBaggageAddOns
            if (dataBaggageAddOns != null) {
                for ((addOnIndex, addOn) in dataBaggageAddOns.withIndex()) {
                    var airportDepart = baggageData.departureAirport
                    var airportArrival = baggageData.arrivalAirport
                    // Value 2 means add-ons are per segment, so each row takes the airports of its
                    // own segment; other values keep the journey's airports, and a missing segment
                    // gives empty strings.
                    if (baggageData.baggageAddOns == 2) {
                        airportDepart =
                            baggageData.dataBaggageAddOns.getOrNull(addOnIndex)
                                ?.segment?.departureAirport ?: ""
                        airportArrival =
                            baggageData.dataBaggageAddOns.getOrNull(addOnIndex)
                                ?.segment?.arrivalAirport ?: ""
                    }
                    if (addOn.baggageOptions?.size.intOrZero() > 1) {
                        contract.submitPassengers(
                            getOptionLabels(addOn),
                            passenger,
                            index,
                            addOnIndex,
                            airportDepart,
                            airportArrival,
                            getPiecesText(item, addOnIndex)
                        )
                    } else {
                        contract.submitBaggage(
                            passenger?.title ?: "",
                            passenger?.name ?: "",
                            airportDepart,
                            airportArrival,
                            getPiecesText(item, addOnIndex)
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the position of the passenger's current choice among the add-on's options, as
     * matched by the injected resolver.
     */
    fun findBaggageIndex(
        passenger: PassengerModelView?,
        index: Int,
        flightType: TripDirection,
        baggageData: FlightBuyBaggageDataModelView?
    ): Int {
        return logic.findSelectedOptionIndex(passenger, index, flightType, baggageData)
    }

    /**
     * Builds the label for a single baggage option row, picking between free / piece-priced / weight-priced layouts.
     */
    private fun formatOptionLabel(option: FlightBuyBaggageOptionsModelView?): String {
        val s: String =
            if (option?.price?.toDoubleOrNull()?.let { it.doubleOrZero() } == 0.0) {
                if (option?.type?.let {
                        it.equals(
                            "PIECE",
                            true
                        )
                    }.isTrue()) {
                    option?.quantity + " x " + option?.weight + "kg (gratis)"
                } else {
                    option?.weight + "kg (gratis)"
                }
            } else if (option?.type?.let {
                    it.equals(
                        "PIECE",
                        true
                    )
                }.isTrue()) {
                option?.quantity + " x " + option?.weight + "kg (" + PriceFormatter.formatRupiah(
                    option?.price?.toDoubleOrNull().doubleOrZero()
                ) + ")"
            } else {
                option?.weight + "kg (" + PriceFormatter.formatRupiah(
                    option?.price?.toDoubleOrNull().doubleOrZero()
                ) + ")"
            }
        return s
    }

    /**
     * Maps an add-on's baggage options list into its display labels,
     * returning an empty list when the add-on or its options are absent.
     */
    private fun getOptionLabels(addOn: FlightBuyBaggageDataAddOnsModelView?): MutableList<String> {
        val arrayList = mutableListOf<String>()
        val baggageOptions: List<FlightBuyBaggageOptionsModelView>? = addOn?.baggageOptions
        if (baggageOptions != null) {
            for (option in baggageOptions) {
                arrayList.add(formatOptionLabel(option))
            }
        }
        return arrayList
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside the list.
     */
    fun getOptionAt(list: List<String>, index: Int): String = list[index]

    /**
     * Renders the per-passenger piece allowance for the given trip leg,
     * using the multi-piece layout when more than one piece is included.
     */
    private fun getPiecesText(item: FlightItemModelView?, index: Int): String {
        // More than one piece gives text such as "2 x 23", built from pieces and piecesWeight.
        // Otherwise the luggage value is used, and a missing leg or value is rendered by the
        // template as the text null.
        return if ((item?.tripDetailModelViews?.let { it.getOrNull(index) }?.airline?.flightFacilityModelViews?.pieces).intOrZero() > 1
        ) {
            "${
                item?.tripDetailModelViews?.let { it.getOrNull(index) }?.airline?.flightFacilityModelViews?.pieces
            } x ${
                item?.tripDetailModelViews?.let { it.getOrNull(index) }?.airline?.flightFacilityModelViews?.piecesWeight
            }"
        } else {
            "${item?.tripDetailModelViews?.let { it.getOrNull(index) }?.airline?.flightFacilityModelViews?.luggage}"
        }
    }

    /**
     * Writes the selected option add-on back into the passenger model at the correct index for the given trip direction, but only when that slot already exists.
     */
    private fun replaceAddOn(
        passenger: PassengerModelView,
        addOn: FlightBuyBaggageDataAddOnsModelView,
        index: Int,
        tripDirection: TripDirection
    ) {
        // Any direction other than DEPART is written to the return list.
        if (tripDirection == TripDirection.DEPART) {
            // Only an existing slot is overwritten; with a null or shorter list the selection is
            // not stored, so slots must already exist, as fillBaggageAddOns creates them.
            if (passenger.baggageAddOnsDepart != null && passenger.baggageAddOnsDepart?.getOrNull(
                    index
                ) != null
            ) {
                passenger.baggageAddOnsDepart?.set(index, addOn)
            }
        } else if (passenger.baggageAddOnsReturn != null && passenger.baggageAddOnsReturn?.getOrNull(
                index
            ) != null
        ) {
            passenger.baggageAddOnsReturn?.set(index, addOn)
        }
    }

    /**
     * index is the chosen option's position within the add-on at addOnIndex; passengerIndex only
     * tells the contract which row to refresh.
     */
    fun addBaggageOption(
        index: Int,
        passenger: PassengerModelView?,
        baggageData: FlightBuyBaggageDataModelView?,
        passengerIndex: Int,
        addOnIndex: Int,
        flightType: TripDirection
    ) {
        if (baggageData != null && passenger != null) {
            val addOn = FlightBuyBaggageDataAddOnsModelView().apply {
                // The segment is copied only in per-segment mode (baggageAddOns 2), matching the
                // segments that buildAddOns places in the slots.
                segment = if (baggageData.baggageAddOns.intOrZero() == 2) baggageData.dataBaggageAddOns.getOrNull(
                    addOnIndex
                )?.segment else null
                baggageOptions = mutableListOf()
            }
            // Option position 0 leaves the new add-on with an empty option list.
            if (index == 0) {
                (addOn.baggageOptions as? MutableList<FlightBuyBaggageOptionsModelView>)?.clear()
            } else {
                val addOnModel: FlightBuyBaggageDataAddOnsModelView? = addOn
                val baggageOption: FlightBuyBaggageOptionsModelView? =
                    baggageData.dataBaggageAddOns.getOrNull(addOnIndex)
                        ?.baggageOptions?.let { options ->
                            options.getOrNull(
                                index
                            )
                        }
                // An index outside the source options also leaves the list empty, the same as
                // position 0.
                if (baggageOption != null) {
                    (addOnModel?.baggageOptions as? MutableList<FlightBuyBaggageOptionsModelView>)?.add(baggageOption)
                }
            }
            // The slot is replaced before the contract is told, so the refreshed row reads the
            // updated passenger.
            replaceAddOn(passenger, addOn, addOnIndex, flightType)
            contract.selectPassenger(passenger, passengerIndex)
        }
    }
}

class AdditionalBaggageActivityPresenter(additionalBaggageContract: BaggageView) : BaseComponent() {

    private val contract = additionalBaggageContract

    /**
     * Set only by bind; the other methods read these and show nulls until bind has run.
     */
    private var orderDetail: FlightOrderDetailModelView? = null
    private var baggage: FlightBuyBaggageModelView? = null
    /**
     * Trip tab chosen through selectTrip; 0 is the depart leg, which on round trips gets the
     * next-to-return label.
     */
    private var tripIndex = 0

    /**
     * Gives each passenger empty add-on slots for later selections. Depart slots come from the
     * first baggage entry, and return slots from the second only on round trips with at least two
     * entries. Lists that already hold add-ons are left alone, so rebinding keeps earlier choices.
     */
    private fun fillBaggageAddOns() {
        val detail = orderDetail ?: return
        val passengers = detail.passenger ?: return
        for (passenger in passengers) {
            val departAddons = passenger.baggageAddOnsDepart
            if (departAddons == null || departAddons.isEmpty()) {
                val data = this.baggage?.data?.firstOrNull()
                passenger.baggageAddOnsDepart = buildAddOns(data)
            }

            val returnAddons = passenger.baggageAddOnsReturn
            if (returnAddons == null || returnAddons.isEmpty()) {
                // Return add-ons only exist for round trips that have a second baggage entry
                if (orderDetail?.isRoundTrip == true && baggage?.data?.size.intOrZero() > 1) {
                    passenger.baggageAddOnsReturn = buildAddOns(baggage?.data?.getOrNull(1))
                }
            }
        }
    }

    /**
     * Mode 1 yields one blank add-on for the whole journey. Otherwise there is one add-on per
     * source entry, carrying its segment and null options; for example, three source add-ons give
     * three slots. Null data yields an empty list, because the mode check is false and the map is
     * skipped.
     */
    private fun buildAddOns(baggageData: FlightBuyBaggageDataModelView?): MutableList<FlightBuyBaggageDataAddOnsModelView> {
        return if (baggageData?.baggageAddOns == 1) {
            mutableListOf(FlightBuyBaggageDataAddOnsModelView())
        } else {
            (baggageData?.dataBaggageAddOns?.map { addOn ->
                FlightBuyBaggageDataAddOnsModelView().apply {
                    segment = addOn.segment
                    baggageOptions = null
                }
            } ?: emptyList()).toMutableList()
        }
    }

    /**
     * On a round trip the depart tab shows the next-to-return label; the return tab and one-way
     * trips show the save label.
     */
    private fun getActionLabelRes() =
        if (orderDetail?.isRoundTrip.booleanOrFalse() && tripIndex == 0) R.string.baggage_form_next_to_return
        else R.string.common_action_save_tc

    private fun notifyBaggageSelected(showComparison: Boolean) {
        val departData = baggage?.data?.getOrNull(0)
        val returnData = baggage?.data?.getOrNull(1)

        // Comparison mode passes both legs with their directions; otherwise only the depart leg is
        // shown.
        if (showComparison) {
            contract.showBaggageComparison(
                Triple(departData, orderDetail?.itemPageModelViewDepart, TripDirection.DEPART),
                Triple(returnData, orderDetail?.itemPageModelViewReturn, TripDirection.RETURN),
                orderDetail?.passenger
            )
        } else {
            contract.showBaggageDetail(
                departData,
                orderDetail?.passenger,
                orderDetail?.itemPageModelViewDepart,
                TripDirection.DEPART
            )
        }
    }

    /**
     * Round trips hide loading on the first tab and show it on the others; one-way trips always
     * show it.
     */
    fun onTabSelected(tabIndex: Int) {
        if (orderDetail?.isRoundTrip.booleanOrFalse()) {
            if (tabIndex == 0) contract.hideLoading() else contract.showLoading()
        } else {
            contract.showLoading()
        }
    }

    /**
     * Must run before selectTrip, reload and confirm, so that state is set and empty add-on slots
     * exist.
     */
    fun bind(baggage: FlightBuyBaggageModelView?, orderDetail: FlightOrderDetailModelView?) {
        this.baggage = baggage
        this.orderDetail = orderDetail
        fillBaggageAddOns()
    }

    fun selectTrip(index: Int) {
        tripIndex = index
        contract.showMessageRes(getActionLabelRes())
    }

    /**
     * Sums the price of the first option of every add-on in both directions. For example, depart
     * "150000" plus return "100000" gives 250000.0 before Rupiah formatting.
     */
    fun updateTotalPrice(passengers: List<PassengerModelView>?) {
        var total = 0.0
        passengers?.forEach { passenger ->
            passenger.baggageAddOnsDepart?.forEach { addOn ->
                total += addOn.baggageOptions?.firstOrNull()?.price?.stringToDoubleOrZero().doubleOrZero()
            }
            passenger.baggageAddOnsReturn?.forEach { addOn ->
                total += addOn.baggageOptions?.firstOrNull()?.price?.stringToDoubleOrZero().doubleOrZero()
            }
        }
        contract.showError(CurrencyFormatter.formatRupiah(total))
    }

    /**
     * Re-sends the action label for the current tab, then shows both legs side by side when the
     * baggage data holds more than one entry.
     */
    fun reload() {
        selectTrip(tripIndex)
        notifyBaggageSelected(baggage?.data?.size.intOrZero() > 1)
    }

    /**
     * Passes the current data along with the same action label that selectTrip shows.
     */
    fun confirm() {
        contract.showBaggageForm(baggage, orderDetail?.passenger, getActionLabelRes())
    }
}
