/*
 * Drives a flight seat-selection screen. It reads an order's passengers, its depart and return
 * legs, seat add-ons and seat errors from an Intent, keeps them as mutable state, and pushes
 * derived summaries to a nullable SeatSelectionView. loadFromIntent has to run first, because
 * every other entry point reads the fields it fills. onActivityResult later swaps in an edited
 * passenger list and reruns the same depart, return and total-price refresh. Each leg is drawn
 * either as one collapsed journey summary or as per-segment rows keyed by the route titles from
 * getRouteTitle.
 */
package flight.seatselection

import android.content.Intent
import app.core.BaseComponent
import com.valteria.android.R
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.constant.SegmentConstants
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight.seat.JourneySeatSelectionPageModelView
import flight.seat.SeatSelectionItem
import flight.seat.FlightSeatSelectionPriceBreakdownPageModelView
import flight.seat.SegmentSeatSelectionPageModelView

internal class SeatSelectionPresenter(
    private var view: SeatSelectionView?
) : BaseComponent() {

    /**
     * Infants are kept apart from the seat-bearing list, and on load they are left out of the
     * lists passed to seat grouping and pricing; publishAllPassengers still shows them.
     */
    private var infantPassengers: List<PassengerModelView> = emptyList()
    /**
     * Snapshot of the non-infant passengers as loaded. onResetClicked and updateTotalPrice compare
     * the current list against it with List equality, element by element, to tell whether seats
     * were edited.
     */
    private var originalPassengers: List<PassengerModelView> = emptyList()
    /**
     * Starts as the same empty list, so before any load the two lists compare equal.
     */
    private var passengers: List<PassengerModelView> = originalPassengers

    private var departItem: FlightItemModelView? = null
    private var returnItem: FlightItemModelView? = null
    /**
     * Only when this is true does updateReturnSeats render return rows; otherwise it shows the
     * empty state even if returnItem is set.
     */
    private var roundTrip = false

    private var departAddOns: FlightBuyBaggageDataModelView? = null
    private var returnAddOns: FlightBuyBaggageDataModelView? = null

    /**
     * Keyed by route title, as read in buildSegmentsWithSeats. A non-null map, even an empty one,
     * makes onResetClicked choose the error dialog.
     */
    private var departSeatErrors: Map<String, List<String>>? = null
    private var returnSeatErrors: Map<String, List<String>>? = null

    /**
     * Non-infants come first and infants after, each in the order its list holds them.
     */
    fun publishAllPassengers() {
        val all = passengers + infantPassengers
        view?.showPassengers(all)
    }


    /**
     * Built from the current list, so it reflects the latest onActivityResult edit; a missing leg
     * item passes null segments.
     */
    fun publishSeatMap() {
        val breakdown = FlightSeatSelectionPriceBreakdownPageModelView.build(
            departSegments = departItem?.tripDetailModelViews,
            returnSegments = returnItem?.tripDetailModelViews,
            passengers = passengers
        )
        view?.showPriceBreakdown(breakdown)
    }

    /**
     * Opens the seat picker for one segment of one leg, found by its airport codes in both the
     * trip details and the baggage add-ons. If either lookup fails, or the leg has no segments,
     * nothing is shown.
     */
    fun onSegmentSelected(departureAirport: String, arrivalAirport: String, isReturn: Boolean) {
        val item = if (isReturn) returnItem else departItem
        val segments = item?.tripDetailModelViews
        val addOns = if (isReturn) returnAddOns else departAddOns
        val baggageAddOns = addOns?.dataBaggageAddOns

        val segmentIndex = segments?.indexOfFirst {
            it.departAirport?.code == departureAirport &&
                it.arrivalAirport?.code == arrivalAirport
        } ?: -1

        val addOnModel = baggageAddOns?.find {
            it.segment?.let { segment ->
                segment.departureAirport == departureAirport &&
                    segment.arrivalAirport == arrivalAirport
            } ?: false
        }

        // All three checks must pass. Only then are that leg's seat errors dropped, so a tap that
        // matches nothing keeps the error state.
        if (!segments.isNullOrEmpty() && segmentIndex != -1 && addOnModel != null) {
            clearSeatErrors(isReturn)
            // The picker gets one add-on slot per segment with only the chosen one filled; for
            // example, 3 segments and index 1 give [empty, addOn, empty].
            val addOnsAtIndex = buildAddOnsList(segments.size, segmentIndex, addOnModel)
            view?.showSeatSelection(
                passengers,
                segments,
                addOnsAtIndex,
                isReturn = isReturn,
                currentSegmentId = segmentIndex
            )
        }
    }

    /**
     * Branches are tried in order. An edited passenger list wins over pending seat errors, and the
     * view gets showRetry only when neither applies.
     */
    fun onResetClicked() {
        when {
            passengers != originalPassengers ->
                view?.showPassengerCount(
                    title = R.string.flight_order_seat_selection_reset_dialog_title_tc,
                    message = R.string.flight_order_seat_selection_reset_dialog_message_tc,
                    positiveResId = R.string.common_action_cancel_abrv_tc
                )
            departSeatErrors != null || returnSeatErrors != null ->
                view?.showPassengerCount(
                    title = R.string.flight_order_seat_map_reset_dialog_title_tc,
                    message = R.string.flight_order_seat_selection_error_reset_dialog_message_tc,
                    positiveResId = R.string.common_action_reset_abrv_tc
                )
            else ->
                view?.showRetry()
        }
    }

    fun loadFromIntent(intent: Intent?) {
        if (intent == null) return

        // The plain cast accepts a missing extra as null but throws if the extra holds another
        // type.
        val detail = intent.getSerializableExtra("flight_order_detail") as FlightOrderDetailModelView?
        val paxAll = detail?.passenger

        infantPassengers = paxAll
            ?.filter { it.passengerType == SegmentConstants.PassengerType.INFANT }
            ?: emptyList()
        originalPassengers = paxAll
            ?.filter { it.passengerType != SegmentConstants.PassengerType.INFANT }
            ?: emptyList()
        // Resets the working list to the loaded passengers, discarding any earlier edits.
        passengers = originalPassengers

        departItem = detail?.itemPageModelViewDepart
        returnItem = detail?.itemPageModelViewReturn
        roundTrip = detail?.isRoundTrip.booleanOrFalse()

        departAddOns = intent.getSerializableExtra("flight_depart_add_ons") as FlightBuyBaggageDataModelView?
        returnAddOns = intent.getSerializableExtra("flight_return_add_ons") as FlightBuyBaggageDataModelView?

        departSeatErrors = intent.getSerializableExtra("flight_depart_seat_error") as Map<String, List<String>>?
        returnSeatErrors = intent.getSerializableExtra("flight_return_seat_error") as Map<String, List<String>>?

        view?.closeView()
        // The first render uses the loaded list, so updateTotalPrice sees it equal to
        // originalPassengers and takes the hideLoading branch.
        updateDepartSeats(departItem, departAddOns, originalPassengers, departSeatErrors)
        updateReturnSeats(returnItem, returnAddOns, originalPassengers, returnSeatErrors, roundTrip)
        updateTotalPrice(originalPassengers)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any other request or result code is ignored.
        if (requestCode != 147 || resultCode != 4) return

        // as? turns a missing or differently typed extra into null, which is skipped. Because of
        // generic erasure the cast does not check the element types.
        val list = intent?.getSerializableExtra(
            "EXTRA_PASSENGER_MODEL"
        ) as? List<PassengerModelView>
        if (list != null) {
            updatePassengers(list)
        }
    }

    /**
     * Picks the first add-on that has seat options and opens the picker there with the full add-on
     * list. currentSegmentId is an index into the add-on list and is not matched against
     * tripItems. If no add-on has options, nothing is shown.
     */
    fun notifySegmentReady(isReturn: Boolean) {
        val item = if (isReturn) returnItem else departItem
        val segments = item?.tripDetailModelViews
        val baggageAddOns = if (isReturn) returnAddOns else departAddOns
        val addOns = baggageAddOns?.dataBaggageAddOns ?: emptyList()

        val segmentIndex = addOns.indexOfFirst { !it.seatOptions.isNullOrEmpty() }

        if (segmentIndex != -1) {
            view?.showSeatSelection(
                passengers = passengers,
                tripItems = segments ?: emptyList(),
                addOns = addOns,
                isReturn = isReturn,
                currentSegmentId = segmentIndex
            )
        }
    }

    /**
     * After this, every view?. call is skipped, so later calls only update fields.
     */
    fun detach() {
        view = null
    }

    /**
     * Replaces the working list and redraws both legs and the total from it; the seat error maps
     * are kept as they are.
     */
    private fun updatePassengers(newList: List<PassengerModelView>) {
        passengers = newList
        updateDepartSeats(departItem, departAddOns, newList, departSeatErrors)
        updateReturnSeats(returnItem, returnAddOns, newList, returnSeatErrors, roundTrip)
        updateTotalPrice(newList)
    }

    private fun updateDepartSeats(
        item: FlightItemModelView?,
        addOn: FlightBuyBaggageDataModelView?,
        list: List<PassengerModelView>,
        error: Map<String, List<String>>?
    ) {
        item?.let {
            // Seats of all passengers are merged by route key, so the list for one segment holds
            // every passenger's pick there.
            val sortedSeats = groupSeatsByKey(list.map { it.selectedSeatsDepartBySegment })
            val segments = buildSegments(it, addOn, sortedSeats, error)
            // With no departItem, nothing is sent for the depart leg.
            view?.showDepartPrices(segments)
        }
    }

    private fun updateReturnSeats(
        item: FlightItemModelView?,
        addOn: FlightBuyBaggageDataModelView?,
        list: List<PassengerModelView>,
        error: Map<String, List<String>>?,
        roundTrip: Boolean
    ) {
        if (roundTrip && item != null) {
            val sortedSeats = groupSeatsByKey(list.map { it.selectedSeatsReturnBySegment })
            val segments = buildSegments(item, addOn, sortedSeats, error)
            view?.showLoading()
            view?.showReturnPrices(segments)
        } else {
            view?.showEmptyState()
        }
    }

    private fun updateTotalPrice(list: List<PassengerModelView>) {
        // A total appears only once the list differs from the loaded one, and the formatted amount
        // goes to showError. An unchanged list calls hideLoading instead.
        if (list != originalPassengers) {
            val seatPrice = calculateSeatPrice(list)
            val formatted = PriceFormatter.formatRupiahLong(seatPrice)
            view?.showError(formatted)
        } else {
            view?.hideLoading()
        }
    }

    /**
     * Sums priceSeat across each passenger's depart and return maps, with a null map counting as
     * 0. For example, depart seats of 50000 and 75000 plus a return seat of 60000 give 185000.
     */
    private fun calculateSeatPrice(list: List<PassengerModelView>): Long =
        list.fold(0L) { acc, passengerModelView ->
            val departSeats = passengerModelView.selectedSeatsDepartBySegment
                ?.values?.sumOf { it.priceSeat } ?: 0L
            val returnSeats = passengerModelView.selectedSeatsReturnBySegment
                ?.values?.sumOf { it.priceSeat } ?: 0L
            acc + departSeats.longOrZero() + returnSeats.longOrZero()
        }

    /**
     * Flattens each passenger's route-to-seat map and groups the values by key. Null maps are
     * skipped and a null list yields an empty map; for example, {A: s1} and {A: s2, B: s3} become
     * {A: [s1, s2], B: [s3]}.
     */
    private fun groupSeatsByKey(
        maps: List<Map<String, FlightBuySeatOptionsModelView>?>?
    ): Map<String, List<FlightBuySeatOptionsModelView>> =
        maps?.filterNotNull()
            ?.asSequence()
            ?.flatMap { it.asSequence() }
            ?.groupBy({ it.key }, { it.value }) ?: emptyMap()

    private fun buildAddOnsList(
        size: Int,
        segmentIndex: Int,
        addOn: FlightBuyBaggageDataAddOnsModelView
    ): List<FlightBuyBaggageDataAddOnsModelView> =
        List(size) { i ->
            if (i == segmentIndex) addOn else FlightBuyBaggageDataAddOnsModelView()
        }

    /**
     * Collapses the whole leg into one journey row, from the first segment's departure to the last
     * segment's arrival; first() and last() need at least one segment.
     */
    private fun buildDefaultSegments(
        item: FlightItemModelView,
        addOns: FlightBuyBaggageDataModelView?
    ): List<JourneySeatSelectionPageModelView> {
        val trips = item.tripDetailModelViews
        // The first value feeds isSeatSelectionUnavailable, and the route list names the segments
        // without seats.
        val (onSeats, ineligible) = trips.resolveBaggageSelection(this@SeatSelectionPresenter, addOns)
        val journey = JourneySeatSelectionPageModelView(
            departureAirport = trips.first().departAirport?.code ?: "",
            arrivalAirport = trips.last().arrivalAirport?.code ?: "",
            airlines = trips.airlineNames(),
            transitInfo = trips.routeLabel(this@SeatSelectionPresenter),
            isSeatSelectionUnavailable = onSeats,
            unavailableSeatSelectionSegments = ineligible,
            isSeatSelectionError = false
        )
        return listOf(journey)
    }

    private fun buildSegments(
        item: FlightItemModelView,
        addOns: FlightBuyBaggageDataModelView?,
        sortedSeats: Map<String, List<FlightBuySeatOptionsModelView>>,
        errorSeats: Map<String, List<String>>?
    ): List<SeatSelectionItem> {
        // With no picked seats and no errors, the leg shows as one journey summary; any seat or
        // error switches it to one row per segment.
        val shouldShowSegment = sortedSeats.isNullOrEmpty() && errorSeats.isNullOrEmpty()
        return if (shouldShowSegment) {
            buildDefaultSegments(item, addOns)
        } else {
            buildSegmentsWithSeats(item, addOns, sortedSeats, errorSeats)
        }
    }

    private fun buildSegmentsWithSeats(
        item: FlightItemModelView,
        addOns: FlightBuyBaggageDataModelView?,
        sortedSeats: Map<String, List<FlightBuySeatOptionsModelView>>,
        errorSeats: Map<String, List<String>>?
    ): List<SegmentSeatSelectionPageModelView> {
        // Only buySeatAddOns == 2 turns on the add-on lookup below; any other value, or null
        // add-ons, skips it.
        val isPostPurchase = addOns?.buySeatAddOns == 2
        return item.tripDetailModelViews.mapIndexed { index, segment ->
            val isEligible = if (isPostPurchase) {
                addOns?.dataBaggageAddOns
                    ?.find { it.matchesSegment(segment) }
                    ?.seatOptions
                    .isNullOrEmpty()
            } else {
                // Outside that mode every segment counts as eligible, so its row is never marked
                // unavailable.
                true
            }
            // The route title is the key into both sortedSeats and errorSeats, so it has to be
            // built the same way as the keys those maps were filled with.
            val segmentTitle = getRouteTitle(segment)
            // Missing codes or airline names become empty strings, and only the first segment
            // (index 0) gets isShowFlightType.
            SegmentSeatSelectionPageModelView(
                departureAirport = segment.departAirport?.code ?: "",
                arrivalAirport = segment.arrivalAirport?.code ?: "",
                airline = segment.airline?.name ?: "",
                selectedSeat = sortedSeats[segmentTitle] ?: emptyList(),
                isSeatSelectionUnavailable = !isEligible,
                isSeatSelectionError = !errorSeats?.get(segmentTitle).isNullOrEmpty(),
                isShowFlightType = index == 0
            )
        }
    }

    /**
     * Formats the two airport codes through a string template, with missing codes becoming empty
     * strings.
     */
    private fun getRouteTitle(segment: FlightTripDetailModelView): String = appController.getString(
        R.string.common_message_2_texts_dashed_tmpl_abrv,
        segment.departAirport?.code.orEmpty(),
        segment.arrivalAirport?.code.orEmpty()
    )

    /**
     * True only when both the departure and arrival codes of the trip segment equal those on this
     * add-on's segment.
     */
    private fun FlightBuyBaggageDataAddOnsModelView.matchesSegment(
        segment: FlightTripDetailModelView
    ): Boolean {
        val orDefault = segment.departAirport?.code?.equals(this.segment?.departureAirport).booleanOrFalse()
        val arrivalDefault = segment.arrivalAirport?.code?.equals(this.segment?.arrivalAirport).booleanOrFalse()
        return orDefault && arrivalDefault
    }

    /**
     * Drops one leg's errors; once both legs' errors are null, onResetClicked no longer offers the
     * error dialog.
     */
    private fun clearSeatErrors(isReturn: Boolean) {
        if (isReturn) returnSeatErrors = null else departSeatErrors = null
    }

    companion object {

        private fun List<FlightTripDetailModelView>.resolveBaggageSelection(
            presenter: SeatSelectionPresenter,
            addOns: FlightBuyBaggageDataModelView?
        ): Pair<Boolean, List<String>> {
            // When seats are bought after purchase, segments without a matching addon or with
            // empty seat options are collected as route labels.
            return if (addOns?.buySeatAddOns == 2) {
                // Segments with a matching add-on that has seat options drop out as null, and the
                // rest contribute their route title.
                val ineligibleRoutes = mapNotNull { segment ->
                    val seatAddOn = addOns.dataBaggageAddOns.find { addOn ->
                        presenter.run { addOn.matchesSegment(segment) }
                    }
                    val hasAnySeats = !seatAddOn?.seatOptions.isNullOrEmpty()
                    if (hasAnySeats) {
                        null
                    } else {
                        presenter.getRouteTitle(segment)
                    }
                }
                // The flag is true when at least one segment lacks seats.
                Pair(ineligibleRoutes.isNotEmpty(), ineligibleRoutes)
            } else {
                // Outside post-purchase the flag is always true and no routes are listed.
                Pair(true, emptyList())
            }
        }

        /**
         * Missing names become "", and distinct keeps the order of first occurrence, so two
         * segments on one airline yield one entry.
         */
        private fun List<FlightTripDetailModelView>.airlineNames(): List<String> =
            this.map {
                it.airline?.name ?: ""
            }.distinct()

        private fun List<FlightTripDetailModelView>.routeLabel(
            presenter: SeatSelectionPresenter
        ): String {
            // Every segment's arrival except the last is a transit stop. For example, CGK→DPS then
            // DPS→LOP gives ["DPS"], and the transit template gets 1 and "DPS"; one segment, or
            // none, gives the direct label.
            val intermediates =
                this.map { it.arrivalAirport?.code ?: "" }.dropLast(1)
            return if (intermediates.isEmpty()) {
                presenter.appController.getString(R.string.flight_trip_direct_tc)
            } else {
                presenter.appController.getString(
                    R.string.flight_trip_transit_tmpl,
                    intermediates.size,
                    intermediates.joinToString(", ")
                )
            }
        }
    }
}
