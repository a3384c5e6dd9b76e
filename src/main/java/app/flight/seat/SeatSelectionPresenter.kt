/*
 * Drives seat selection for one flight segment in one direction, turning seat taps and passenger
 * switches into calls on the attached view. bindData has to run first: it loads passengers and
 * segment data, fills the seat maps from seats already stored on each passenger, and pushes the
 * starting screen state. After that, onSeatClicked and resetSelections keep selectedSeatMap (seat
 * number to passenger index) in step with each passenger's per-segment seat maps, keyed by the
 * segment title. currentIndex is the passenger being seated, and pendingIndex is a seat-list
 * position handed to the view as the head index.
 */
package app.flight.seat

import android.view.View
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.flight.FlightBuyBaggageDataAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatPricingGroupModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.core.BaseComponent
import flight.seat.FlightSeatMapPriceBreakdownPageModelView

class SeatSelectionPresenter(private var view: SeatSelectionView?)  : BaseComponent() {

    /**
     * Seat position handed to the view as the head index; -1 means there is none.
     */
    private var pendingIndex: Int = -1
    /**
     * Index into passengers of the passenger being seated now.
     */
    private var currentIndex: Int = 0
    /**
     * Segment label built in bindData from the departure and arrival airports. It is the key into
     * every passenger's per-segment seat maps, so seats stored under another label are not seen
     * here.
     */
    private var title: String = ""
    private var isReturn = false
    private var passengers = listOf<PassengerModelView>()
    /**
     * Seat number to passenger index as loaded in bindData, kept as the baseline that
     * checkSeatChanges compares against.
     */
    private var initialSeatMap: MutableMap<String, Int> = hashMapOf()
    /**
     * All seats of the segment, flattened row after row; seat positions sent to the view index
     * into this list.
     */
    private var seatOptions: List<FlightBuySeatOptionsModelView> = emptyList()
    private var baggageData: List<FlightBuyBaggageDataAddOnsModelView>? = emptyList()
    private var tripDetails: List<FlightTripDetailModelView>? = emptyList()
    /**
     * Live seat number to passenger index; an entry means that passenger holds that seat in this
     * segment.
     */
    private var selectedSeatMap: MutableMap<String, Int> = hashMapOf()
    /**
     * Index of the shown segment, used for both baggageData and tripDetails.
     */
    private var segmentIndex = 0

    /**
     * Releases every passenger's seat for this segment, focusing each affected passenger and
     * reporting where the seat was.
     */
    private fun resetSelections() {
        pendingIndex = -1
        passengers.forEachIndexed { i, it ->
            val oldSeat = getSeatForCurrentSegment(it) ?: return@forEachIndexed
            selectedSeatMap.remove(oldSeat.seatNo)
            view?.onPassengerFocus(i)
            // This has to run before the seat is cleared below, because findSeatPosition finds the
            // position through the passenger's stored seat.
            view?.onSeatSelectedAt(findSeatPosition(i), selectedSeatMap)
            saveSelectedSeatFor(it, null)
        }
    }

    private fun resetCurrentIndex() {
        this.currentIndex = 0
        view?.resetUi()
    }

    /**
     * Advances only while a later passenger exists; on the last passenger the focus stays where it
     * is.
     */
    private fun moveToNextPassenger() {
        val nextIndex = currentIndex + 1
        val last = passengers.lastIndex
        if (currentIndex < last) selectPassenger(nextIndex)
    }

    /**
     * The view gets the old current and head indexes next to the new ones, so pendingIndex is
     * overwritten only after that call.
     */
    private fun updateIndexes(newCurrentIndex: Int, newHeadIndex: Int) {
        val prev = currentIndex
        currentIndex = newCurrentIndex
        view?.onSeatChangedFull(prev, pendingIndex, newCurrentIndex, newHeadIndex, selectedSeatMap)
        pendingIndex = newHeadIndex
    }

    private fun updateActionTitle() {
        view?.setActionTitle(getNextSegmentButtonTitle())
    }

    private fun focusFirstSeat() {
        // No passenger means no seat to focus.
        val selectedSeat = passengers.firstOrNull()?.let { getSeatForCurrentSegment(it) }
        if (selectedSeat != null){
            view?.focusSeat(findSeatPosition(0))
        }
    }

    private fun updatePassengerHeader() {
        view?.showPassengerHeader(passengers, title, isReturn)
    }

    private fun updatePriceLabel() {
        view?.setPriceTitle(if (isReturn) R.string.transport_order_return_seat_price else R.string.transport_order_depart_seat_price)
    }

    /**
     * Shows the formatted total of all passengers' seats for this direction, or hides the action
     * title when no seat is taken.
     */
    private fun updateDoneState() {
        if (selectedSeatMap.isNotEmpty()) {
            val totalPrice = CurrencyFormatter.formatRupiahLong(calculateTotalPrice(passengers))
            view?.setNextTitle(totalPrice)
        } else {
            view?.hideActionTitle()
        }
    }

    /**
     * Each group's label is its formatted price, or the gratis string when the price is 0 or less.
     * Only the group whose groupId is 0 gets View.VISIBLE; every other group gets View.GONE.
     */
    private fun showPricingGroups(lists: List<FlightBuySeatPricingGroupModelView>?) {
        lists?.forEach {
            val price = if (it.price > 0) {
                CurrencyFormatter.formatRupiahLong(it.price)
            } else {
                appController.getString(R.string.gratis)
            }
            val groupId = 0
            val visibility = if (it.groupId == groupId) View.VISIBLE else View.GONE

            view?.showPricingGroup(price, it.backgroundColor, it.strokeColor, visibility)
        }
    }

    private fun bindSeatOptions(bodyItem: FlightBuyBaggageDataAddOnsModelView) {
        // The column count is the length of the longest seat row: rows of 6, 6 and 4 seats give 6.
        val columnCount = bodyItem.seatOptions?.maxOf { it.size }.intOrZero()
        val lists = bodyItem.segment?.listPricingGroupModelView ?: emptyList()

        view?.showPricingGroups(lists)
        view?.setColumnCountView(columnCount)
        view?.showSeatMap(selectedSeatMap)
        view?.showSeatOptions(seatOptions)
    }

    private fun refreshAll() {
        updateRouteLabels()
        updateActionTitle()
        updatePriceLabel()
    }

    /**
     * Stores the seat under the current title in the map for the current direction, or removes it
     * when seat is null, creating the map first if it is null.
     */
    private fun saveSelectedSeatFor(passenger: PassengerModelView, seat: FlightBuySeatOptionsModelView?) {
        if (isReturn) {
            if (passenger.selectedSeatsReturnBySegment == null) {
                passenger.selectedSeatsReturnBySegment = hashMapOf()
            }

            if (seat == null) {
                passenger.selectedSeatsReturnBySegment?.remove(title)
            } else {
                passenger.selectedSeatsReturnBySegment?.put(title, seat)
            }
        } else {
            if (passenger.selectedSeatsDepartBySegment == null) {
                passenger.selectedSeatsDepartBySegment = hashMapOf()
            }

            if (seat == null) {
                passenger.selectedSeatsDepartBySegment?.remove(title)
            } else {
                passenger.selectedSeatsDepartBySegment?.put(title, seat)
            }
        }
    }

    private fun updateRouteLabels() {
        buildRouteHeader()?.let {
            view?.setRouteTitle(it.first, it.second)
        }
    }

    fun onShowSummary() {
        val item = FlightSeatMapPriceBreakdownPageModelView.create(tripDetails, getNextSegmentButtonTitle(), isReturn, passengers)
        view?.showSummary(item)
    }

    /**
     * Sums, per passenger, the seats stored for every segment of the current direction, not just
     * this one. For example, seats of 75000 on two segments and 0 on a third give 150000.
     */
    private fun calculateTotalPrice(source: List<PassengerModelView>): Long {
        return source.sumOf { passenger ->
            val seats = if (isReturn) passenger.selectedSeatsReturnBySegment else passenger.selectedSeatsDepartBySegment
            sumSeatPrices(seats)
        }
    }

    /**
     * Scrolls only when the passenger's seat is in selectedSeatMap, saving its list position as
     * pendingIndex; a passenger with no seat leaves pendingIndex unchanged.
     */
    private fun selectSeatAt(index: Int) {
        val selectedSeat = getSeatForCurrentSegment(passengers[index])
        if (selectedSeatMap.isNotEmpty() && selectedSeatMap.containsKey(selectedSeat?.seatNo)) {
            pendingIndex = findSeatPosition(index)
            view?.scrollToSeat(pendingIndex)
        }
    }

    /**
     * Done stays disabled while the live map equals the loaded one, for example after a seat is
     * chosen and then tapped again to release it.
     */
    fun checkSeatChanges() {
        val unChanged = initialSeatMap == selectedSeatMap
        if (unChanged) view?.disableDone() else view?.enableDone()
    }

    /**
     * Names the next segment that offers seats by its airport codes, or uses the save label when
     * no later segment has seats.
     */
    private fun getNextSegmentButtonTitle(): String {
        val segmentBaggageIndex = findBaggageSegmentIndex()
        if (segmentBaggageIndex == -1) return appController.getString(R.string.common_action_save_tc)

        val detail = tripDetails?.getOrNull(segmentBaggageIndex)
        val departGate = detail?.departAirport?.code.orEmpty()
        val arrivalGate = detail?.arrivalAirport?.code.orEmpty()

        return appController.getString(R.string.next_to_another_segment_page, departGate, arrivalGate)
    }

    // Index of the first segment after the current one that offers seats, or -1 if there is none.
    private fun findBaggageSegmentIndex(): Int {
        val bodyItems = baggageData ?: return -1

        // For example, with segmentIndex 0, where segment 1 has no seats and segment 2 has some,
        // the result is 2.
        return bodyItems.withIndex().firstOrNull { (tripIndex, tripData) ->
            val options = tripData.seatOptions
            val nextIndex = tripIndex > segmentIndex
            val hasOptions = options.isNullOrEmpty() == false
            nextIndex && hasOptions
        }?.index ?: -1
    }

    /**
     * A null map counts as 0; each priceSeat is widened to Long before summing.
     */
    private fun sumSeatPrices(source: Map<String, FlightBuySeatOptionsModelView>?): Long {
        return source?.values?.sumOf { it.priceSeat.toLong() } ?: 0L
    }

    /**
     * Returns the position in seatOptions of the seat stored for passengers[currentIndex], matched
     * by idSeat, or -1 from indexOfFirst. The parameter shadows the field of the same name.
     */
    private fun findSeatPosition(currentIndex: Int): Int {
        return seatOptions.indexOfFirst {
            val selectedSeat = passengers.getOrNull(currentIndex)?.let { p -> getSeatForCurrentSegment(p) }
            it.idSeat == selectedSeat?.idSeat
        }
    }

    /**
     * Builds the short origin-destination header and a long header that joins the formatted
     * departure date with the passenger count. It returns null when tripDetails has no entry at
     * segmentIndex, and updateRouteLabels then leaves the titles alone.
     */
    private fun buildRouteHeader(): Pair<String, String>? {
        val detail = tripDetails?.getOrNull(segmentIndex) ?: return null
        val origin = detail.departAirport?.code.orEmpty()
        val destination = detail.arrivalAirport?.code.orEmpty()
        val shortHeader = appController.getString(R.string.common_message_2_texts_dashed_tmpl_abrv, origin, destination)
        val date = DateHelper.dateParseToString(detail.departDate, "EEE, d MMM yyyy")

        val size = passengers.size.intOrZero()
        val passengerCountText = appController.getString(R.string.bus_passenger_count_format, size)
        val longHeader = appController.getString(R.string.common_message_2_texts_dotted_tmpl, date, passengerCountText)

        return Pair(shortHeader, longHeader)
    }

    private fun getSeatForCurrentSegment(passenger: PassengerModelView): FlightBuySeatOptionsModelView? {
        return if (isReturn) {
            passenger.selectedSeatsReturnBySegment?.get(title)
        } else {
            passenger.selectedSeatsDepartBySegment?.get(title)
        }
    }

    /**
     * Fills both maps from seats already stored on passengers for this segment, which gives
     * checkSeatChanges its baseline. Seat numbers are the keys, so if two passengers held the same
     * seat number, only the later index would remain.
     */
    private fun indexPassengers() {
        passengers.forEachIndexed { i, p ->
            val seat = getSeatForCurrentSegment(p) ?: return@forEachIndexed
            initialSeatMap[seat.seatNo] = i
            selectedSeatMap[seat.seatNo] = i
        }
    }

    private fun updateHeadIndex() {
        pendingIndex = findSeatPosition(currentIndex)
    }

    /**
     * The view hears of the switch with the old currentIndex, which changes only at the end;
     * selectSeatAt reads the new index from its argument.
     */
    fun selectPassenger(index: Int) {
        view?.onSegmentChanged(currentIndex, index)
        view?.onIndexesChanged(index, pendingIndex)
        view?.onSeatIndexChanged(index)
        selectSeatAt(index)
        currentIndex = index
    }

    private fun notifyCurrentIndex() {
        if (currentIndex != 0) view?.onPassengerFocus(currentIndex)
    }

    fun onSelectionChanged() {
        if (selectedSeatMap.isNotEmpty()) {
            view?.showDone()
        } else {
            view?.hideDone()
        }
    }

    /**
     * The outcome depends on who holds the tapped seat. If another passenger holds it, focus moves
     * to that passenger and no seat changes. If the current passenger holds it, the seat is
     * released. If it is free, it replaces the current passenger's seat and focus moves on. For
     * example, passenger 0 holding 10C who taps a free 12A drops 10C, adds 12A to passenger 0, and
     * passenger 1 is selected.
     */
    fun onSeatClicked(item: FlightBuySeatOptionsModelView, prevIndex: Int) {
        val selectedIndex = selectedSeatMap[item.seatNo]

        if (selectedIndex != null) {
            if (selectedIndex != currentIndex) {
                updateIndexes(selectedIndex, prevIndex)
                view?.onSeatIndexChanged(currentIndex)
            } else {
                selectedSeatMap.remove(item.seatNo)
                saveSelectedSeatFor(passengers[currentIndex], null)
                view?.onSeatDeselected(prevIndex, selectedSeatMap)
                pendingIndex = -1

                updateDoneState()
            }
        } else {
            val currentPassenger = passengers[currentIndex]
            val oldSeat = getSeatForCurrentSegment(currentPassenger)

            // Drops the previous seat first, so the passenger does not keep two entries.
            if (oldSeat != null) selectedSeatMap.remove(oldSeat.seatNo)
            selectedSeatMap[item.seatNo] = currentIndex
            saveSelectedSeatFor(passengers[currentIndex], item)
            view?.onSeatSelected(pendingIndex, prevIndex, currentIndex, selectedSeatMap)
            // Set after onSeatSelected, which still receives the old pendingIndex.
            pendingIndex = prevIndex
            moveToNextPassenger()

            updateDoneState()
        }
    }

    /**
     * Entry point that must run before the other calls. When baggageData is non-null, segmentIndex
     * has to be a valid index into it.
     */
    fun bindData(passengers: List<PassengerModelView>?, tripDetails: List<FlightTripDetailModelView>?, baggageData: List<FlightBuyBaggageDataAddOnsModelView>?, isReturnFlight: Boolean, segmentIndex: Int) {
        this.segmentIndex = segmentIndex
        this.passengers = passengers ?: emptyList()
        this.isReturn = isReturnFlight
        this.baggageData = baggageData
        this.tripDetails = tripDetails
        refreshAll()

        baggageData?.get(segmentIndex)?.let {
            val departGate = it.segment?.departureAirport.orEmpty()
            val arrivalGate = it.segment?.arrivalAirport.orEmpty()
            // title has to be set before the calls below, because they all read passengers' seats
            // through it.
            this.title = appController.getString(R.string.common_message_2_texts_dashed_tmpl_abrv, departGate, arrivalGate)
            this.seatOptions = it.seatOptions?.flatten() ?: emptyList()

            // Order matters: the maps filled here feed the done state, the head index and the seat
            // map pushed afterwards.
            indexPassengers()
            onSelectionChanged()
            updateDoneState()
            updateHeadIndex()
            updatePassengerHeader()
            resetCurrentIndex()
            showPricingGroups(it.segment?.listPricingGroupModelView)
            bindSeatOptions(it)
            focusFirstSeat()
        }
    }

    /**
     * Goes to the next segment that has seats, or to the passenger list when no later segment has
     * any; the passengers carry the seats saved so far.
     */
    fun onContinue() {
        val baggageSegmentIndex = findBaggageSegmentIndex()

        if (baggageSegmentIndex == -1) {
            view?.showPassengers(passengers)
        } else {
            val tripDetails = tripDetails ?: emptyList()
            val baggageData = baggageData ?: emptyList()
            view?.showSegment(passengers, tripDetails, baggageData, isReturn, baggageSegmentIndex)
        }
    }

    fun onRetry() {
        view?.showLoading()
    }

    fun onClose() {
        view?.onBack()
    }

    /**
     * notifyCurrentIndex runs before resetCurrentIndex, so it still sees the index that was
     * focused before the reset.
     */
    fun onRefresh() {
        view?.hideDone()
        view?.clearSelection()
        resetSelections()
        notifyCurrentIndex()
        updateDoneState()
        resetCurrentIndex()
    }

}
