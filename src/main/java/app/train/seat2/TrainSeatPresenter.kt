package app.train.seat2

import android.os.Bundle
import app.booking.view.CountdownController
import app.core.BaseComponent
import app.dialog2.GeneralDialogModelView
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.train.booking.model.TrainBookingCancelResponse
import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.presentation.constant.PageSource
import com.valteria.android.presentation.model.payment.GroupPaymentMethodModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import train.booking.repository.TrainBookingRepository
import train.payment.TrainPaymentOptions
import train.seat.WagonSeat
import train.seat.TrainSeatMap
import train.seat2.TrainSeatRepositoryApi
import java.util.Date
import javax.inject.Inject

/**
 * Runs a seat-picking screen for a train order. restoreState loads the order from a Bundle, starts
 * the countdown and requests the seat map for the current leg. seatCallback then rebuilds
 * seatGroups and marks the first passenger's seat. assignSeat and selectPassenger move seats, and
 * onNextClicked either submits the seats or asks for payment confirmation. The four observers are
 * attached only between onStart and onStop.
 */
class TrainSeatPresenter(view: SeatView?) : BaseComponent(), SeatCallback {

    /**
     * The init block fills all four injected fields; reading one before inject runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var trainSeatFactory: TrainSeatRepositoryApi
    @Inject lateinit var trainBookingFactory: TrainBookingRepository
    @Inject lateinit var paymentMethodOptionFactory: TrainPaymentOptions
    /**
     * Supplies each copied seat's status, the availability test, the trip detail for a leg and the
     * screen title.
     */
    @Inject lateinit var logic: SeatHelper

    /**
     * Restored from the Bundle key "screenWidth"; nothing else in this class reads it.
     */
    var screenWidth: Int = 0
    /**
     * Holds the largest maxRow of any wagon copied by populateSeatGroups and is only ever raised
     * there. For example, wagons with maxRow 10, 12 and 8 leave 12.
     */
    var seatLimit: Int = 0

    /**
     * Stays null until restoreState finds it in the Bundle. mergePassengerSeats updates its
     * passengers in place.
     */
    private var order: TrainOrderDetailModelView? = null
    /**
     * Created by startTimer from this presenter, bookingDate and expiredDate. cancelTimer,
     * cancelCallback and paymentCallback cancel it, and release drops it.
     */
    private var countDownTimer: CountdownController? = null
    /**
     * Indexes passengers, which holds adults only. The seat map arrival and resetSelection reset
     * it to 0, and assignSeat writes nothing while it is negative.
     */
    private var selectedPassengerIndex: Int = 0
    /**
     * Index into seatGroups.wagons of the wagon being shown.
     */
    private var selectedSeatIndex: Int = 0
    private var view: SeatView? = view
    /**
     * Chooses the depart or return fields of each passenger and the schedule id to request. It
     * defaults to true when the Bundle lacks it.
     */
    private var isDepart: Boolean = true
    private var bookingDate: Date = Date()
    private var expiredDate: Date = Date()
    /**
     * dismiss clears this flag, and nothing here sets it back. Once it is false, onNextClicked,
     * showResetDialog and showSeatSummary do nothing.
     */
    private var isTimerActive: Boolean = true
    /**
     * Before this is pointed at another seat, the old seat's status is changed: selectSeatAt and
     * findSeatByNumber set 3, while assignSeat sets 0 and seatGroup -1.
     */
    private var selectedSeat: WagonSeat = WagonSeat()
    /**
     * Adult-only copies of order.passenger. assignSeat edits these copies rather than the order,
     * and submitSeats sends them.
     */
    private val passengers: ArrayList<PassengerModelView> = arrayListOf()
    /**
     * The last raw seat map received, kept so that resetSelection can rebuild seatGroups without a
     * new request.
     */
    private var selectedSeats: TrainSeatMap = TrainSeatMap()
    /**
     * A copy of selectedSeats whose seat statuses are recomputed from the current passengers and
     * leg; this copy is what the view is given.
     */
    private var seatGroups: TrainSeatMap = TrainSeatMap()

    init {
        AppController.appComponent.inject(this)
    }

    fun cancelTimer() {
        countDownTimer?.cancelTimer()
    }

    /**
     * Only the previous seat's status changes; the new seat keeps its own status when it is
     * stored.
     */
    fun selectSeatAt(index: Int, seat: WagonSeat) {
        selectedSeat.seatStatus = 3
        selectedPassengerIndex = index
        selectedSeat = seat
        view?.setSelectedIndex(index)
    }

    /**
     * Releases the old seat and stores the new one even when no passenger is selected. It then
     * writes the seat's wagon and number into the depart or return fields of the selected
     * passenger.
     */
    fun assignSeat(seat: WagonSeat) {
        selectedSeat.seatStatus = 0
        selectedSeat.seatGroup = -1
        selectedSeat = seat

        if (selectedPassengerIndex < 0) return

        if (isDepart) {
            passengers[selectedPassengerIndex].apply {
                departWagonName = seat.wagonName
                departWagonNo = seat.wagonNo.toString()
                // Wagon name followed by wagon number, e.g. "EKS" and 2 give "EKS2".
                // selectPassenger compares this, ignoring case, against trainCarName plus trainCarNo.
                departWagonDetails = "${seat.wagonName}${seat.wagonNo}"
                departSeatNumber = seat.seatNo
                departStamFormSeatId = seat.stamFormSeatId
            }
        } else {
            passengers[selectedPassengerIndex].apply {
                returnWagonName = seat.wagonName
                returnWagonNo = seat.wagonNo.toString()
                returnWagonDetails = "${seat.wagonName}${seat.wagonNo}"
                returnSeatNumber = seat.seatNo
                returnStamFormSeatId = seat.stamFormSeatId
            }
        }

        view?.setSelectedIndex(selectedPassengerIndex)
    }

    /**
     * Runs only when the Bundle holds an order: it sets the dates, starts the timer, fills the
     * header and button text, requests the seat map, builds the passengers and shows them.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { state ->
            isDepart = state.getBoolean("isdepart", true)
            screenWidth = state.getInt("screenWidth")

            // A missing or wrongly typed value casts to null and leads to the error path below.
            order = state.getSerializable("trainOrderDetailModelView") as? TrainOrderDetailModelView

            if (order != null) {
                // Because bookingDate is now, the countdown spans from the moment of restoring
                // until the order's expiry.
                bookingDate = Date()
                expiredDate = order!!.bookingExpiredDate
                startTimer()
                updateTripHeader()
                updateNextButtonText()
                fetchScheduleId()
                buildPassengers()
                view?.showPassengers(passengers, isDepart)
                return
            }
        }

        // Reached when the Bundle is null or holds no order.
        view?.showLoading()
        view?.showErrorMessage(AppController.instance.getString(R.string.common_error_system_error_v1))
    }

    /**
     * The callback shows the empty state on a round trip's return leg. Otherwise it calls
     * trackPickSeat, which requests cancellation of the booking.
     */
    fun showCancelDialog() {
        val dialog = GeneralDialogModelView.buildChoiceDialogWithContent(
            AppController.instance.getString(R.string.train_cancellation_title),
            AppController.instance.getString(R.string.train_cancellation_content),
            AppController.instance.getString(R.string.train_cancellation_positive_button),
            AppController.instance.getString(R.string.train_cancellation_negative_button)
        )

        view?.fetchDepartSeats(dialog) {
            if (order?.isRoundTrip.booleanOrFalse() && !isDepart) {
                view?.showEmptyState()
            } else {
                trackPickSeat()
            }
        }
    }

    /**
     * On a round trip's depart leg it submits seats at once. On a one-way trip or a return leg it
     * first shows a payment confirmation whose callback submits.
     */
    fun onNextClicked() {
        if (isTimerActive) {
            if (order?.isRoundTrip.booleanOrFalse() && isDepart) {
                submitSeats()
            } else {
                showPaymentConfirm()
            }
        }
    }

    /**
     * The callback passed with the dialog rebuilds the passengers and seats from the order and the
     * stored seat map.
     */
    fun showResetDialog() {
        if (isTimerActive) {
            val dialog = GeneralDialogModelView.buildChoiceDialogWithContent(
                AppController.instance.getString(R.string.train_seat_reset),
                AppController.instance.getString(R.string.train_reset_content),
                AppController.instance.getString(R.string.train_reset_choosed_option_1),
                AppController.instance.getString(R.string.common_action_cancel_abrv_tc)
            )

            view?.fetchSeatMap(dialog) {
                resetSelection()
            }
        }
    }

    /**
     * getOrNull keeps an out-of-range index from throwing. The label is the normalized car name, a
     * space and the car number.
     */
    fun showSeatAt(index: Int, isSkip: Boolean) {
        selectedSeatIndex = index
        val wagon = seatGroups.wagons.getOrNull(selectedSeatIndex)
        val name = "${Helper.normalizeWagonName(wagon?.trainCarName ?: "")} ${wagon?.trainCarNo}"
        view?.showWarning(name)

        // A true isSkip leaves the seat count unchanged.
        if (!isSkip) {
            view?.showSeatCount(selectedSeatIndex)
        }
    }

    fun showSeatSummary() {
        if (isTimerActive) {
            view?.showWagons(seatGroups.wagons)
        }
    }

    fun trackChangeSeat() {
        AnalyticsTracker.logScreenOnlyEvent("TrainBookingChangeSeat")
    }

    /**
     * SeatCallback hook that forwards the text to the subtitle.
     */
    override fun showMessage(time: String) {
        view?.showSubtitle(time)
    }

    /**
     * After this runs, every view call in the presenter is a no-op.
     */
    fun release() {
        countDownTimer?.release()
        countDownTimer = null
        view = null
    }

    /**
     * Looks for the first wagon whose car name plus car number equals the passenger's details for
     * the current leg, ignoring case. For example, "EKS" and 2 match "eks2". That wagon's seat is
     * marked and shown. If no wagon matches, only the passenger index changes.
     */
    fun selectPassenger(passenger: PassengerModelView, index: Int) {
        selectedPassengerIndex = index

        seatGroups.wagons.forEachIndexed { idx, wagon ->
            val matchString = if (isDepart) passenger.departWagonDetails else passenger.returnWagonDetails
            if (("${wagon.trainCarName}${wagon.trainCarNo}").equals(matchString, true)) {
                val seatNo = if (isDepart) passenger.departSeatNumber.orEmpty() else passenger.returnSeatNumber.orEmpty()
                findSeatByNumber(wagon, seatNo)

                selectedSeatIndex = idx
                view?.showSeatCount(selectedSeatIndex)
                view?.showWarning(Helper.normalizeWagonName(wagon.trainCarName ?: "") + " " + wagon.trainCarNo)
                return
            }
        }
    }

    /**
     * SeatCallback hook that stops further actions, shows the time-up texts and requests
     * cancellation of the booking through trackPickSeat.
     */
    override fun dismiss() {
        isTimerActive = false
        view?.showSubtitle(AppController.instance.getString(R.string.times_up))
        view?.showErrorMessage(AppController.instance.resources.getString(R.string.order_timeout))
        trackPickSeat()
    }

    /**
     * onStop removes these same four observer objects, so each registration has a matching
     * removal.
     */
    override fun onStart() {
        trainSeatFactory.addSeatMapObserver(seatCallback)
        trainSeatFactory.addOrderDetailObserver(orderCallback)
        trainBookingFactory.addCancelObserver(cancelCallback)
        paymentMethodOptionFactory.addObserver(paymentCallback)
    }

    override fun onStop() {
        trainSeatFactory.removeSeatMapObserver(seatCallback)
        trainSeatFactory.removeOrderDetailObserver(orderCallback)
        trainBookingFactory.removeCancelObserver(cancelCallback)
        paymentMethodOptionFactory.removeObserver(paymentCallback)
    }

    /**
     * Deep-copies the columns and seats and recomputes each seat's status with logic.assignSeats
     * for the current passengers, index and leg. Seats that pass isAvailableStatus are counted
     * into seatAvailability; for example, 3 of 4 seats passing adds 3. If fromGroup has no
     * columns, toGroup keeps its defaults.
     */
    private fun copySeatGroup(fromGroup: TrainSeatMap.Wagon, toGroup: TrainSeatMap.Wagon) {
        if (fromGroup.seatColumns.isNotEmpty()) {
            val columns = arrayListOf<TrainSeatMap.TrainSeatColumn>()
            var availableCount = 0

            fromGroup.seatColumns.forEach { fromCol ->
                val column = TrainSeatMap.TrainSeatColumn().apply {
                    label = fromCol.label
                    available = fromCol.available
                }

                if (fromCol.seats.isNotEmpty()) {
                    val seats = arrayListOf<WagonSeat>()
                    fromCol.seats.forEach { fromSeat ->
                        val seat = WagonSeat().apply {
                            seatStatus = logic.assignSeats(passengers, fromSeat, fromGroup, selectedPassengerIndex, isDepart)
                            seatNo = fromSeat.seatNo
                            row = fromSeat.row
                            this.column = fromSeat.column
                            columnCode = fromCol.label
                            selected = fromSeat.selected
                            seatGroup = fromSeat.seatGroup
                            wagonName = fromSeat.wagonName
                            wagonNo = fromSeat.wagonNo
                            wagonIndex = fromSeat.wagonIndex
                            stamFormSeatId = fromSeat.stamFormSeatId
                        }

                        // A status-2 seat becomes selectedSeat only if isAvailableStatus also
                        // accepts it, and the last such seat wins.
                        if (logic.isAvailableStatus(seat.seatStatus)) {
                            availableCount++
                            if (seat.seatStatus == 2) selectedSeat = seat
                        }
                        seats.add(seat)
                    }
                    column.seats = seats

                } else if (fromCol.seatNumbers.isNotEmpty()) {
                    column.seatNumbers = fromCol.seatNumbers
                }
                columns.add(column)
            }

            toGroup.seatAvailability = availableCount
            toGroup.seatColumns = columns
        }
    }

    /**
     * Searches the columns in order for the first seat whose number matches, ignoring case. The
     * labelled break leaves both loops on the first hit. With no match, the old seat has still
     * been set to status 3.
     */
    private fun findSeatByNumber(group: TrainSeatMap.Wagon, seatNum: String) {
        selectedSeat.seatStatus = 3

        outer@ for (col in group.seatColumns) {
            for (seat in col.seats) {
                if (seat.seatNo.equals(seatNum, true)) {
                    selectedSeat = seat
                    seat.seatStatus = 2
                    break@outer
                }
            }
        }
    }

    /**
     * buildPassengers must run before populateSeatRows because the copied statuses come from
     * passengers. Rebuilding from the order drops assignSeat edits that were never merged back.
     */
    private fun resetSelection() {
        selectedPassengerIndex = 0
        buildPassengers()
        view?.setSelectedIndex(selectedPassengerIndex)
        populateSeatRows(selectedSeats)
        view?.showOrder(seatGroups)
        selectPassenger(passengers[selectedPassengerIndex], selectedPassengerIndex)
    }

    private val seatCallback = object : Observer<TrainSeatMap> {
        // Follows the same steps as resetSelection, but keeps the new map and leaves the
        // passengers untouched.
        override fun onNext(seats: TrainSeatMap) {
            selectedPassengerIndex = 0
            selectedSeats = seats
            populateSeatRows(seats)
            view?.showOrder(seatGroups)
            selectPassenger(passengers[selectedPassengerIndex], selectedPassengerIndex)
        }

        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}

        override fun onError(e: Throwable) {
            view?.showLoading()

            // Uses the error's message when it has text, otherwise the generic system error
            // string.
            val msg = if (!e.message.isNullOrBlank()) {
                e.message.orEmpty()
            } else {
                AppController.instance.getString(R.string.common_error_system_error_v1)
            }
            view?.showErrorMessage(msg)
        }
    }

    private val orderCallback = object : Observer<TrainOrderDetailModelView> {
        // Reads isRoundTrip and totalPrice from the stored order, not from the incoming one. For
        // payment, the total is truncated to an Int, so 150000.75 becomes 150000.
        override fun onNext(order: TrainOrderDetailModelView) {
            mergePassengerSeats(order)

            if (this@TrainSeatPresenter.order?.isRoundTrip.booleanOrFalse() && isDepart) {
                view?.showLoading()
                view?.clearSelection()
            } else {
                val totalAmount = this@TrainSeatPresenter.order?.totalPrice.doubleOrZero()
                paymentMethodOptionFactory.requestPaymentOptions(totalAmount.toInt())
            }
        }

        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}

        // A MessageException whose messageDetail differs, and every other error, goes to
        // showError, which also requests the seat map again.
        override fun onError(e: Throwable) {
            view?.showLoading()
            if (e is MessageException) {
                // 510404 leads to the "seat already chosen" dialog
                if ("510404".equals(e.messageDetail.orEmpty(), true)) {
                    showSeatChosenDialog()
                } else {
                    showError(e)
                }
            } else {
                showError(e)
            }
        }
    }

    private val cancelCallback = object : Observer<TrainBookingCancelResponse> {
        // Success and failure both stop the timer and set a title.
        override fun onNext(response: TrainBookingCancelResponse) {
            view?.showLoading()
            countDownTimer?.cancelTimer()
            view?.showTitle(AppController.instance.getString(R.string.error_canceled_trip))
        }

        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}

        override fun onError(e: Throwable) {
            view?.showLoading()
            countDownTimer?.cancelTimer()

            var title = AppController.instance.getString(R.string.error_canceled_trip)
            // When the failure message equals the error_booking_msg string, ignoring case, the
            // title becomes the time-up text instead.
            if (!e.message.isNullOrEmpty() && e.message.equals(AppController.instance.getString(R.string.error_booking_msg), true)) {
                title = AppController.instance.getString(R.string.train_time_up)
            }
            view?.showTitle(title)
        }
    }

    private val paymentCallback = object : Observer<GroupPaymentMethodModelView> {
        // The payment group argument is unused; the stored order is shown and the timer is
        // stopped.
        override fun onNext(groupPaymentMethodModel: GroupPaymentMethodModelView) {
            view?.showLoading()
            view?.showOrderDetail(order)
            countDownTimer?.cancelTimer()
        }

        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}

        override fun onError(e: Throwable) {
            view?.showLoading()
            val msg = if (!e.message.isNullOrBlank()) {
                e.message.orEmpty()
            } else {
                AppController.instance.getString(R.string.common_error_system_error_v1)
            }
            view?.showErrorMessage(msg)
        }
    }

    /**
     * After showing the message it requests the seat map again, so seatCallback refreshes the
     * seats.
     */
    private fun showError(e: Throwable) {
        val msg = if (!e.message.isNullOrBlank()) {
            e.message.orEmpty()
        } else {
            AppController.instance.getString(R.string.common_error_system_error_v1)
        }

        view?.showErrorMessage(msg)
        fetchScheduleId()
    }

    private fun showSeatChosenDialog() {
        val dialog = GeneralDialogModelView.buildPositiveDialog(
            AppController.instance.getString(R.string.train_seat_choosed_title),
            AppController.instance.getString(R.string.train_seat_choosed_content),
            AppController.instance.getString(R.string.train_seat_choosed_option_1)
        )

        // The callback requests the seat map for the current leg again.
        view?.fetchReturnSeats(dialog) { fetchScheduleId() }
    }

    /**
     * Requests a seat map only when the current leg's trip list ends in a
     * TrainTripDetailModelView; otherwise it shows an error. A null schedule id is sent as an
     * empty string.
     */
    private fun fetchScheduleId() {
        val lastTrip = if (isDepart) {
            order?.trip?.departs?.last() as? TrainTripDetailModelView
        } else {
            order?.trip?.returns?.last() as? TrainTripDetailModelView
        }

        if (lastTrip == null) {
            view?.showErrorMessage(AppController.instance.getString(R.string.common_error_system_error_v3_sc))
            return
        }

        if (isDepart) {
            trainSeatFactory.requestSeatMap(order?.departScheduleId.orEmpty())
        } else {
            trainSeatFactory.requestSeatMap(order?.returnScheduleId.orEmpty())
        }
    }

    /**
     * Does nothing when there is no order.
     */
    private fun submitSeats() {
        view?.hideLoading()
        order?.also {
            trainSeatFactory.requestSeatChange(passengers, it.isRoundTrip.booleanOrFalse(), it)
        }
    }

    private fun updateNextButtonText() {
        val text = if (order?.isRoundTrip.booleanOrFalse() && isDepart) {
            AppController.instance.resources.getString(R.string.next_to_return_page)
        } else {
            AppController.instance.resources.getString(R.string.next_to_payment_page)
        }
        view?.showNotice(text)
    }

    /**
     * Clears and refills the list only when the order has a passenger list. Non-adults are
     * skipped, so passenger indexes count adults only.
     */
    private fun buildPassengers() {
        order?.passenger?.also { models ->
            passengers.clear()
            models.forEach { model ->
                if (model.isAdult) {
                    val passenger = PassengerModelView().apply {
                        name = model.name
                        id = model.id
                        isAdult = model.isAdult
                        departWagonName = model.departWagonName
                        departWagonNo = model.departWagonNo
                        departWagonDetails = model.departWagonDetails
                        departSeatNumber = model.departSeatNumber
                        departStamFormSeatId = model.departStamFormSeatId
                        returnWagonName = model.returnWagonName
                        returnWagonNo = model.returnWagonNo
                        returnWagonDetails = model.returnWagonDetails
                        returnSeatNumber = model.returnSeatNumber
                        returnStamFormSeatId = model.returnStamFormSeatId
                    }
                    passengers.add(passenger)
                }
            }
        }
    }

    /**
     * An empty map leaves seatGroups unchanged. Otherwise its wagon list is replaced with freshly
     * built copies.
     */
    private fun populateSeatRows(seats: TrainSeatMap) {
        if (seats.wagons.isNotEmpty()) {
            val groups = arrayListOf<TrainSeatMap.Wagon>()
            populateSeatGroups(groups, seats)
            seatGroups.wagons = groups
        }
    }

    /**
     * Copies each wagon's name, number and dimensions, raises seatLimit, then copies its seats.
     */
    private fun populateSeatGroups(groups: MutableList<TrainSeatMap.Wagon>, seats: TrainSeatMap) {
        seats.wagons.forEach { fromGroup ->
            val group = TrainSeatMap.Wagon().apply {
                trainCarName = fromGroup.trainCarName
                trainCarNo = fromGroup.trainCarNo
                maxRow = fromGroup.maxRow
                maxColumn = fromGroup.maxColumn
            }

            if (group.maxRow > seatLimit) {
                seatLimit = group.maxRow
            }

            copySeatGroup(fromGroup, group)
            groups.add(group)
        }
    }

    private fun startTimer() {
        // Cancelling first means a repeated restoreState does not leave an earlier controller
        // running.
        countDownTimer?.cancelTimer()
        countDownTimer = CountdownController(this, bookingDate, expiredDate).also { it.startTimer() }
    }

    /**
     * The subtitle combines the leg's depart and arrival station codes with a date formatted "d
     * MMM yyyy": day without leading zero, short month, four-digit year.
     */
    private fun updateTripHeader() {
        order?.also { order ->
            order.trip?.also { trip ->
                val detail = logic.getTripDetail(isDepart, trip)
                val title = logic.getChooseTitle(isDepart)
                val date = DateHelper.dateParseToString(detail.departDate, "d MMM yyyy")
                val subtitle = AppController.instance.resources.getString(
                    R.string.train_change_seat_subtitle_format,
                    detail.departStation.code,
                    detail.arrivalStation.code,
                    date
                )
                view?.showSeatInfo(title, subtitle)
            }
        }
    }

    private fun showPaymentConfirm() {
        val dialog = GeneralDialogModelView.buildChoiceDialogWithContent(
            AppController.instance.getString(R.string.go_to_payment),
            AppController.instance.getString(R.string.train_next_to_payment_content),
            AppController.instance.getString(R.string.common_action_continue_tc),
            AppController.instance.getString(R.string.train_next_to_payment_option_1)
        )

        // Seats are submitted only through the callback passed with the dialog.
        view?.fetchSeatMap(dialog) { submitSeats() }
    }

    // Copies the seat data of the updated order onto the current order's passengers, matched by name.
    private fun mergePassengerSeats(order: TrainOrderDetailModelView) {
        val modelPassengers = order.passenger

        // Matching ignores case and stops at the first hit. Passengers without a match keep their
        // seats, as does every passenger when the update's list is null.
        this.order?.passenger?.forEach { passenger ->
            if (modelPassengers == null) return@forEach
            for (modelPassenger in modelPassengers) {
                if (passenger.name.equals(modelPassenger.name, true)) {
                    passenger.apply {
                        departWagonName = modelPassenger.departWagonName
                        departWagonNo = modelPassenger.departWagonNo
                        departWagonDetails = modelPassenger.departWagonDetails
                        departSeatNumber = modelPassenger.departSeatNumber
                        departStamFormSeatId = modelPassenger.departStamFormSeatId
                        returnWagonName = modelPassenger.returnWagonName
                        returnWagonNo = modelPassenger.returnWagonNo
                        returnWagonDetails = modelPassenger.returnWagonDetails
                        returnSeatNumber = modelPassenger.returnSeatNumber
                        returnStamFormSeatId = modelPassenger.returnStamFormSeatId
                    }
                    break
                }
            }
        }
    }

    /**
     * Requests cancellation of the booking with the order number and the PICK_SEAT source. In this
     * class, cancelCallback, registered on the same repository in onStart, handles the outcome.
     */
    private fun trackPickSeat() {
        trainBookingFactory.cancelBooking(order?.orderNumber.orEmpty(), PageSource.PICK_SEAT.source)
    }
}
