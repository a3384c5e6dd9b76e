/*
 * Drives seat choice for one leg, depart or return, of a bus order kept in a shared
 * BusOrderViewModel. init reads the order and fetches the leg's seat layout template. It fills
 * free seats with the passengers if no choice was stored, then pushes passengers and seats to the
 * optional passenger and seat-map views. Seat and passenger taps rewrite seat.passengerId and the
 * passengers' seat numbers. proceed and onUserChanged write the seats back into the order and save
 * it, and onUserChanged also submits the booking. The booking result comes back through the
 * observer that onStart registers and onStop removes.
 */
package app.bus.booking2

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.bus.order.BusOrderService
import app.bus.viewmodel.BusOrderViewModel
import app.core.AuthActivity
import app.core.DialogButton
import app.databinding.ImageLinearTextBinding
import app.databinding.LinearTextBinding
import bus.template.BusTemplateApi
import com.google.firebase.auth.FirebaseUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.domain.base.MessageException
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusLayoutModelView
import com.valteria.android.presentation.model.bus.BusSeatsModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Session work comes from the inherited AuthActivity hooks (checkSession, subscribe,
 * updateProfile, onUserChanged, logout); busSeatContract receives every dialog, loading, title and
 * navigation update.
 */
class BusSeatPresenter(private val busSeatContract: BusOrderDetailCallback) : AuthActivity() {

    @Inject
    lateinit var busSeatMapFactory : BusTemplateApi
    @Inject
    lateinit var busBookingFactory    : BusOrderService
    @Inject
    lateinit var logic: BusBookingMapper

    /**
     * Kotlin runs this block before the property initializers declared below it, so createObserver
     * must not touch disposables or orderViewModel here; it only builds the observer object.
     */
    init {
        AppController.appComponent.inject(this)
        createObserver()
    }

    private lateinit var observer: Observer<BusOrderDetailModelView>   // listener/observer for response of booking order

    /**
     * Both views are optional and are set through the setters below; every call on them uses ?.,
     * so they do nothing until set.
     */
    private var passengerSeatContract: BusPassengerView? = null
    private var busSeatMapContract: BusSeatCallback? = null

    /**
     * Filled by loadOrder from the view model; passengers is the same list object as
     * order.orderDetail.passenger, so seat numbers written to it also reach the order.
     */
    private var order: BusOrderModelView? = null
    private var layout: BusLayoutModelView? = null
    private var passengers: List<PassengerModelView> = ArrayList()
    private var seats: MutableList<BusSeatsModelView> = ArrayList()

    /**
     * Index into passengers of the passenger who gets the next picked seat; seat.passengerId
     * values are compared against it.
     */
    private var activePassengerIndex: Int =0
    /**
     * Both lateinit fields are first set by onPassengerBound, so the row at activePassengerIndex
     * must be bound before selectPassenger or onSeatSelected reads them.
     */
    private lateinit var passenger: PassengerModelView
    private lateinit var previousPassenger: LinearTextBinding

    /**
     * depart picks which leg's trip detail and seat fields are used; layoutId is stored on
     * passengers as id or returnId, with 1 when the layout has none.
     */
    private var depart = true
    private var roundTrip = true
    private var layoutId = 1
    private var screenWidth = 0

    /**
     * Taken from layout.cols and used as the divisor in getSeatWidth.
     */
    var columns = 1
        private set


    /**
     * seatChosen mirrors layout.isSeatChoosed, so a stored layout that already has seats keeps
     * them. seatSelectable is only passed to buildBookingRequest, and layoutLoaded gates
     * refreshSeats.
     */
    private var seatChosen = false
    private var seatSelectable = true
    private var layoutLoaded = false

    private val disposables = CompositeDisposable()
    /**
     * Obtained with the application as owner, so the same BusOrderViewModel and its busOrder
     * outlive this presenter and are shared with other screens.
     */
    private val orderViewModel: BusOrderViewModel = ViewModelProvider(AppController.instance,
            AppController.instance.viewModelFactory).get(BusOrderViewModel::class.java)

    val isDepart: Boolean
        get() = depart

    /**
     * Only the session check starts here; the booking itself is built and submitted in
     * onUserChanged.
     */
    private fun confirmAction() {
        busSeatContract.dismissDialog()
        checkSession()
    }

    /**
     * Only the payment URL and order number are copied onto the existing detail, so locally edited
     * trip, passenger and seat data survive a server response. If there is no base detail, the
     * response object is used whole.
     */
    private fun mergeOrderDetail(baseOrderDetail: BusOrderDetailModelView?,
                                 orderDetail: BusOrderDetailModelView): BusOrderDetailModelView {

        return if (baseOrderDetail != null) {
            baseOrderDetail.paymentWebViewUrl = orderDetail.paymentWebViewUrl
            baseOrderDetail.orderNumber = orderDetail.orderNumber
            baseOrderDetail   // always use old model, keep model structure as is
        } else {
            orderDetail
        }
    }

    /**
     * clear() disposes any earlier template fetch, so only the latest response can set layout.
     */
    private fun loadSeatMap(seatMapUrl: String) {
        disposables.clear()
        val disposable = busSeatMapFactory.getBusTemplate(seatMapUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            layout = response.layout.first()
                            // The title is shown whether or not a layout came back.
                            showTitle()
                            if (isNotNull(layout)) {
                                layoutLoaded = true
                                applyLayout()
                                notifyUpdated()
                            } else {
                                busSeatContract.hideLoading()
                            }
                        },
                        {
                            // On a failed fetch, or an exception thrown inside the success lambda
                            // (such as first() on an empty layout list), RxJava routes to this
                            // handler and the loading view is hidden.
                            busSeatContract.hideLoading()
                        })
        disposables.add(disposable)
    }

    /**
     * Every available seat is first freed (passengerId -1); unavailable seats keep their owner.
     * Then each passenger, in order, takes the first seat in list order that
     * logic.isSeatSelectable accepts. Whether a seat already taken earlier in this loop can be
     * picked again depends only on isSeatSelectable.
     */
    private fun assignSeatsToPassengers() {
        for (seat in seats) {
            if (seat.isAvailable.isTrue()) {
                seat.passengerId = -1
            }
        }
        for (i in passengers.indices) {
            for (p in seats.indices) {
                val tmpSeat = seats[p]
                if (logic.isSeatSelectable(tmpSeat)) {
                    if (depart) {
                        passengers[i].departSeatNumber = tmpSeat.no
                        passengers[i].id = layoutId
                    } else {
                        passengers[i].returnSeatNumber = tmpSeat.no
                        passengers[i].returnId = layoutId
                    }
                    // break gives each passenger at most one seat; a passenger with no selectable
                    // seat keeps the seat number it had.
                    tmpSeat.passengerId = i
                    break
                }
            }
        }
    }

    /**
     * onSubscribe ignores its Disposable, so this subscription is not part of disposables and is
     * only detached through removeObserver.
     */
    private fun createObserver() {
        observer = object : Observer<BusOrderDetailModelView> {
            override fun onSubscribe(d: Disposable) {

            }

            // The merged detail is saved first so the view model holds the new order number. The
            // payment page then opens only if the response carried a non-blank payment URL.
            override fun onNext(busOrderDetail: BusOrderDetailModelView) {

                if (order != null) {
                    order?.orderDetail = mergeOrderDetail(order?.orderDetail as BusOrderDetailModelView?, busOrderDetail)
                }
                saveOrder() //update orderId
                busSeatContract.showRetry()
                openPaymentPage()
            }

            // Codes are read from messageDetail, ignoring case. For 803 the message text is parsed
            // as an order detail JSON and merged like a success, but no payment page is opened.
            // For 805 the text goes to onSubmitSuccess, with a string resource as fallback. Any
            // other code, or a non-MessageException error, ends in onCancelled.
            override fun onError(e: Throwable) {
                busSeatContract.showRetry()
                if (e is MessageException) {
                    if ("803".equals(e.messageDetail.orEmpty(), true)) {
                        val orderDetail = parseOrderDetail(e.message.orEmpty())
                        if (order != null) {
                            order?.orderDetail = mergeOrderDetail(order?.orderDetail as BusOrderDetailModelView?, orderDetail)
                        }
                        saveOrder()
                        busSeatContract.showLoading()
                    } else if("804".equals(e.messageDetail.orEmpty(), true)) {
                        busSeatContract.showCancelDialog()
                    } else if("805".equals(e.messageDetail.orEmpty(), true)) {
                        e.message?.let {
                            busSeatContract.onSubmitSuccess(it)
                        } ?: busSeatContract.onSubmitSuccess(R.string.common_error_system_error_v4)
                    } else {
                        busSeatContract.onCancelled(R.string.common_error_system_error_v4)
                    }
                } else {
                    busSeatContract.onCancelled(R.string.common_error_system_error_v4)
                }
            }

            override fun onComplete() {
            }
        }
    }

    /**
     * Writes the order back to the view model so loadOrder on the next leg sees the changes; does
     * nothing when no order was loaded.
     */
    private fun saveOrder() {
        order?.let {
            orderViewModel.busOrder = it
        }
    }

    /**
     * Nothing comes back here; the outcome arrives through the observer registered in onStart.
     */
    private fun submitBooking() {
        val bookingOrderRequest = logic.buildBookingRequest(order, seatSelectable)
        busBookingFactory.submitBooking(bookingOrderRequest)
    }

    /**
     * Amounts are the fare truncated to Int times the adult count, e.g. price 150000.0 with 2
     * adults gives "300000". Return fields are filled only for a round trip with a non-empty
     * returns list, which also sets both stop counters to one.
     */
    private fun trackBookingEvent(eventAction: String) {
        val busOrderDetail = order?.orderDetail as? BusOrderDetailModelView
        val detailDepart = busOrderDetail?.trip?.departs?.first() as? BusTripDetailModelView

        val airline = detailDepart?.bus?.busOperator?.name.orEmpty()
        val amountFrom = detailDepart?.price?.toInt().intOrZero() * busOrderDetail?.tripSearch?.adultNumber.intOrZero()
        val routeFrom = detailDepart?.departPoint?.id.orEmpty() + "-" + detailDepart?.arrivalPoint?.id.orEmpty()
        val dateFrom = DateHelper.dateParseToString(detailDepart?.departDate, "yyyy-MM-dd HH:mm:ss")
        val numPax = busOrderDetail?.tripSearch?.adultNumber.intOrZero()

        var airlineReturn     = ""
        var amountReturn      = 0
        var routeReturn       = ""
        var dateReturn        = ""
        var returnNumstops    = "0"
        var numstops          = 0
        if (busOrderDetail?.tripSearch?.isRoundTrip == true && !busOrderDetail.trip?.returns.isNullOrEmpty()) {
            val detailReturn = busOrderDetail.trip?.returns?.first() as? BusTripDetailModelView
            // The leading "-" joins the two operator names into one field, e.g. "X-Y".
            airlineReturn = "-" + detailReturn?.bus?.busOperator?.name.orEmpty()
            routeReturn   = detailReturn?.departPoint?.id.orEmpty() + "-" + detailReturn?.arrivalPoint?.id.orEmpty()
            dateReturn    = DateHelper.dateParseToString(detailReturn?.departDate, "yyyy-MM-dd HH:mm:ss")
            amountReturn  = detailReturn?.price?.toInt().intOrZero() * busOrderDetail.tripSearch?.adultNumber.intOrZero()
            returnNumstops = "1"
            numstops = 1
        }
        val invoiceId = busOrderDetail?.orderNumber.orEmpty()

        // The event takes eighteen positional strings; empty strings fill the slots this flow does
        // not use.
        AnalyticsTracker.logEighteenFieldEvent(
                "Bus", eventAction,
                "", airline + airlineReturn, routeFrom, routeReturn,
                amountFrom.toString(), amountReturn.toString(),
                dateFrom, dateReturn,
                "", "", numPax.toString(), "",
                numstops.toString(), invoiceId, returnNumstops, "")
    }

    private fun trackEvent(eventAction: String) {
        AnalyticsTracker.logScreenOnlyEvent(eventAction)
    }

    /**
     * Copies the passengers and the current seats and chosen flag into the first trip detail of
     * the active leg's template, then makes that detail the leg's only entry.
     */
    private fun updateOrderSeats() {
        order?.orderDetail?.passenger = passengers
        val busTripDetail = if (depart) order?.orderDetail?.trip?.departs?.first() as? BusTripDetailModelView
                            else order?.orderDetail?.trip?.returns?.first() as? BusTripDetailModelView

        layout?.seats = seats
        layout?.isSeatChoosed = seatChosen
        layout?.let {
            busTripDetail?.template?.layout = arrayListOf(it)
        }

        if (depart && !order?.orderDetail?.trip?.departs.isNullOrEmpty()) {
            order?.orderDetail?.trip?.departs = listOf(busTripDetail as BusTripDetailModelView)
        } else {
            if (!order?.orderDetail?.trip?.returns.isNullOrEmpty()) {
                order?.orderDetail?.trip?.returns = listOf(busTripDetail as BusTripDetailModelView)
            }
        }
    }

    /**
     * The order is re-read from the view model, so a return-leg screen sees the seats saved by the
     * depart leg. The template URL is the first trip detail's bus.template, or an empty string.
     */
    private fun loadOrder() {
        order = orderViewModel.busOrder

        roundTrip = order?.orderDetail?.tripSearch?.isRoundTrip == true
        passengers = order?.orderDetail?.passenger ?: ArrayList()

        val busTripDetail = if (depart) order?.orderDetail?.trip?.departs?.first() as? BusTripDetailModelView
                            else order?.orderDetail?.trip?.returns?.first() as? BusTripDetailModelView
        val seatMapUrl = busTripDetail?.bus?.template.orEmpty()
        loadSeatMap(seatMapUrl)
    }

    /**
     * Defaults apply when layout fields are null. When the layout has no stored choice, seats are
     * auto-assigned once and marked chosen, and updateOrderSeats persists that flag.
     */
    private fun applyLayout() {
        layoutId = layout?.id ?: 1
        seats = layout?.seats ?: ArrayList()
        columns = layout?.cols ?: 1
        seatChosen = layout?.isSeatChoosed ?: false

        if (!seatChosen) {
            assignSeatsToPassengers()
            seatChosen = true
        }
    }

    private fun showTitle() {
        val busTripSearchModel = order?.orderDetail?.tripSearch as? BusTripSearchModelView
        // The return leg reverses the route, e.g. from A to B shows "B → A". The label resource
        // and route text go to onPaymentError.
        val labelResource = if (depart) R.string.bus_seat_map_page_title_depart else R.string.bus_seat_map_page_title_return
        var labelValue = ""
        if (busTripSearchModel != null) {
            labelValue = if (depart) {
                busTripSearchModel.fromPoint?.name.orEmpty()+" → " + busTripSearchModel.toPoint?.name.orEmpty()
            } else {
                busTripSearchModel.toPoint?.name.orEmpty()+" → " + busTripSearchModel.fromPoint?.name.orEmpty()
            }
        }
        busSeatContract.onPaymentError(labelResource, labelValue)
    }

    /**
     * Each refresh makes the first passenger active again before the views redraw.
     */
    private fun notifyUpdated() {
        activePassengerIndex = 0
        passengerSeatContract?.showPassengers(passengers)
        busSeatMapContract?.showSeats(seats)
        busSeatContract.hideKeyboard()
        busSeatContract.onRefresh()
    }

    /**
     * A tap on the row that is already active does nothing. Switching rows moves the highlight,
     * changes the active passenger and clears the seat map's selections.
     */
    fun selectPassenger(activePassenger: LinearTextBinding, index: Int, passenger: PassengerModelView) {
        if (isNotNull(previousPassenger) && (activePassenger != previousPassenger)) {
            passengerSeatContract?.swapPassengers(previousPassenger, activePassenger)
            previousPassenger = activePassenger
            activePassengerIndex = index
            this.passenger = passenger
            busSeatMapContract?.clearSeats() // release all selected seats
        }
    }

    /**
     * An empty message, or JSON that Gson reads as null, yields a blank BusOrderDetailModelView.
     */
    fun parseOrderDetail(message: String): BusOrderDetailModelView  {
        val typeBookingResponse = object : TypeToken<BusOrderDetailModelView>() {

        }.type
        return if (message.isNotEmpty()) {
            Gson().fromJson(message, typeBookingResponse)
                    ?: BusOrderDetailModelView()
        } else {
            BusOrderDetailModelView()
        }
    }

    /**
     * 90dp is kept for margins and the rest is split by integer division over the columns, e.g.
     * 1080px wide at 3x density: (1080 - 270) / 5 columns = 162px.
     */
    fun getSeatWidth(context: Context) = (screenWidth - DisplayHelper.dpToPx(context, 90)) / columns

    fun getSeatSpacing(context: Context) = DisplayHelper.dpToPx(context, 4)

    /**
     * Called for each bound passenger row; only the row at the active index is remembered and
     * shown in detail.
     */
    fun onPassengerBound(binding: LinearTextBinding, passenger: PassengerModelView, index: Int) {
        if (activePassengerIndex == index) {
            previousPassenger = binding
            this.passenger = passenger
            passengerSeatContract?.showPassengerDetail(binding, passenger)
        }
    }

    /**
     * depart must be set before loadOrder, which uses it to choose the leg and its seat map.
     */
    fun init(depart: Boolean, screenWidth: Int, seatSelectable: Boolean) {
        this.depart = depart
        this.screenWidth = screenWidth
        this.seatSelectable = seatSelectable
        loadOrder()
    }

    /**
     * Acts only when both the previous binding and its seat are given. The old seat is freed, the
     * tapped seat goes to the active passenger, and its number is stored on that passenger's leg
     * field; id and returnId are left as they are.
     */
    fun onSeatSelected(seatView: ImageLinearTextBinding, busSeat: BusSeatsModelView, index: Int, previousSeatBinding: ImageLinearTextBinding?, previousSeat: BusSeatsModelView?, previousIndex: Int) {
        previousSeatBinding?.let { previous ->
            previousSeat?.let { ovrSeat ->
                ovrSeat.passengerId = -1 // release old seat, bcz will selected new seat
                busSeatMapContract?.onSeatUnselected(previous, ovrSeat, previousIndex)

                busSeat.passengerId = activePassengerIndex // set new seat
                if (depart) {
                    passenger.departSeatNumber = busSeat.no
                } else {
                    passenger.returnSeatNumber = busSeat.no
                }
                busSeatMapContract?.onSeatConflict(seatView, busSeat, index)
                passengerSeatContract?.showPassengerDetail(previousPassenger, passenger)
            }
        }
    }

    /**
     * Registration is paired with removeObserver in onStop so booking results reach only a started
     * presenter.
     */
    override fun onStart() {
        subscribe()
        busBookingFactory.addObserver(observer)
    }

    /**
     * Sends the order number to cancelOrder, or an empty string when there is no order number.
     */
    fun requestOrderStatus() {
        val bookingId = order?.orderDetail?.let { it as? BusOrderDetailModelView? }?.orderNumber.orEmpty()
        busBookingFactory.cancelOrder(bookingId)
    }

    override fun onStop() {
        unsubscribe()
        busBookingFactory.removeObserver(observer)
    }

    /**
     * Any type other than POSITIVE_BUTTON, null included, runs the negative callback.
     */
    fun onDialogButtonClick(type: DialogButton?, onNegativeButton: () -> Unit) {
        when (type) {
            DialogButton.POSITIVE_BUTTON -> confirmAction()
            DialogButton.NEGATIVE_BUTTON -> onNegativeButton()
            else -> { onNegativeButton() }
        }
    }

    /**
     * The tapped seat's owner becomes the active passenger. The previously marked seat is redrawn
     * through onSeatSelected and the passenger detail is cleared.
     */
    fun onOccupiedSeatClick(seatView: ImageLinearTextBinding, busSeat: BusSeatsModelView, index: Int, previousSeatBinding: ImageLinearTextBinding?, previousSeat: BusSeatsModelView?, previousIndex: Int) {
        previousSeatBinding?.let { previous ->
            previousSeat?.let {
                busSeatMapContract?.onSeatSelected(previous, it, previousIndex)
                activePassengerIndex = busSeat.passengerId
                busSeatMapContract?.onSeatConflict(seatView, busSeat, index)
                passengerSeatContract?.showEmptyPassengers()
            }
        }
    }

    fun openPaymentPage() {
        val paymentUrl = order?.orderDetail?.paymentWebViewUrl
        if (paymentUrl.isNullOrBlank().not()) {
            busSeatContract.showBookingDetail(order?.orderDetail as BusOrderDetailModelView)
        }
    }


    /**
     * After the profile update, seats are written into the order and saved before the request is
     * built, so the view model and the submitted request hold the same seats.
     */
    override fun onUserChanged(user: FirebaseUser?) {
        super.onUserChanged(user)
        val email = order?.orderDetail?.contact?.email.orEmpty()
        val firstName = order?.orderDetail?.contact?.firstName.orEmpty()
        val lastName = order?.orderDetail?.contact?.lastName.orEmpty()
        updateProfile(user, email, firstName, lastName)
        updateOrderSeats()
        saveOrder()
        submitBooking()
    }

    /**
     * On the depart leg of a round trip, seats are saved before moving on. Otherwise the detail is
     * shown as is; the active leg's seats are written into the order later, in onUserChanged.
     */
    fun proceed() {
        if (roundTrip && depart) {
            updateOrderSeats()
            saveOrder()
            busSeatContract.showEmptyState()
        } else {
            order?.let {
                busSeatContract.showOrderDetail(it.orderDetail as BusOrderDetailModelView)
            }
        }
    }

    /**
     * Re-runs the automatic assignment, replacing manual picks on available seats; before a layout
     * has loaded it does nothing.
     */
    fun refreshSeats() {
        if (layoutLoaded) {
            assignSeatsToPassengers()
            notifyUpdated()
        }
    }

    /**
     * Each warning logs both a screen event and a full booking event under the same name.
     */
    fun onSeatFullWarning() {
        trackEvent("BusPopUpWarningSeatFull")
        trackBookingEvent("BusPopUpWarningSeatFull")
    }

    fun onChangeSeatWarning() {
        trackEvent("BusPopUpWarningChangeSeat")
        trackBookingEvent("BusPopUpWarningChangeSeat")
    }

    /**
     * Stops any pending template fetch and detaches the booking observer.
     */
    fun releaseResources() {
        disposables.clear()
        onStop()
    }

    fun trackPopupAction(screenName: String, isConfirm: String) {
        AnalyticsTracker.logStringPairEventX(screenName, isConfirm)
    }

    fun setPassengerSeatContract(busPassengerSeatContract: BusPassengerView) {
        this.passengerSeatContract = busPassengerSeatContract
    }

    fun setBusSeatMapContract(busSeatMapContract: BusSeatCallback) {
        this.busSeatMapContract = busSeatMapContract
    }

    /**
     * After the inherited logout, the retry state and the message are shown.
     */
    override fun logout(message: String) {
        super.logout(message)
        busSeatContract.showRetry()
        busSeatContract.showMessage(message)
    }

    /**
     * A free available seat goes to onSeatUnselected, and a seat held by the active passenger goes
     * to onSeatConflict. A seat held by another passenger goes to onSeatSelected, and an
     * unavailable seat goes to showSeatSelection.
     */
    fun onSeatClick(seatView: ImageLinearTextBinding, busSeat: BusSeatsModelView, index: Int) {
        if (busSeat.isAvailable) {
            if (busSeat.passengerId != -1) {
                // unselect current seat
                if (busSeat.passengerId == activePassengerIndex) {
                    busSeatMapContract?.onSeatConflict(seatView, busSeat, index)    // seat transfered
                } else {
                    busSeatMapContract?.onSeatSelected(seatView, busSeat, index)    // occupied seat
                }
            } else {
                busSeatMapContract?.onSeatUnselected(seatView, busSeat, index)    // unselect seat
            }
        } else {
            busSeatMapContract?.showSeatSelection(seatView, index)    // not available seat
        }
    }
}
