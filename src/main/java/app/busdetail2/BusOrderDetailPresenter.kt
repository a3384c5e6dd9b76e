/*
 * Builds the bus order summary and trip-seat panels from the shared BusOrderViewModel, and reports
 * the saved order to analytics. The init block gets the view model from the application-scoped
 * ViewModelProvider, so presenters created this way share one BusOrderViewModel, then injects the
 * point-name formatter. saveOrder stores an order in that view model. loadOrderDetail reads the
 * depart trip, return trip and order detail back from it, updates the seat and trip panels, then
 * works out prices in updateOrderSummary. trackOrderDetail reads the saved order and sends one
 * analytics event.
 */
package app.busdetail2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.bus.detail.BusTripListener
import app.bus.viewmodel.BusOrderViewModel
import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import com.valteria.android.presentation.model.common.OrderDetailModelView
import com.valteria.android.presentation.model.common.TripDetailModelView
import javax.inject.Inject

class BusOrderDetailPresenter(private var busDetailOrderContract: BusTripListener) : BaseComponent() {

    /**
     * Set again each time updateOrderSummary runs.
     */
    private  var orderDetail: OrderDetailModelView? = null

    private var departTrip: BusTripDetailModelView? = null

    private var returnTrip: BusTripDetailModelView? = null

    @Inject lateinit var busDetailOrderLogic: PickPointNameFormatter

    /**
     * Shared with other users of the application-scoped provider, so data saved elsewhere is
     * visible here.
     */
    private var viewModel: BusOrderViewModel

    /**
     * Keeps the last non-null order detail from the view model, so the summary still gets one when
     * the view model returns null. It starts as an empty OrderDetailModelView.
     */
    private var lastOrderDetail: OrderDetailModelView = OrderDetailModelView()

    /**
     * The view model must be set before any public method runs, because they all read it. The
     * injection then supplies the formatter that updateOrderSummary needs for route labels.
     */
    init {
        val owner = AppController.instance
        val factory = owner.viewModelFactory
        this.viewModel = ViewModelProvider(owner, factory).get(BusOrderViewModel::class.java)
        // fills busDetailOrderLogic
        AppController.appComponent.inject(this)
    }

    /**
     * Each leg's price is its trip price times the passenger count, the total is their sum, and
     * everything goes out in one onTripSelected call. Example: 2 passengers, depart 150000 and
     * return 120000 give departPrice 300000, returnPrice 240000 and totalPrice 540000.
     */
    private fun updateOrderSummary(orderDetail: OrderDetailModelView?,
                                   departTrip: BusTripDetailModelView?,
                                   returnTrip: BusTripDetailModelView?,
                                   tripSearch: BusTripSearchModelView?) {

        this.orderDetail = orderDetail
        // integerOrOne supplies the count when orderDetail or its passengerCount is absent.
        val passengerCount: Int = orderDetail?.passengerCount.integerOrOne()

        var totalPrice: Int
        var departPrice: Int = 0
        var returnPrice: Int = 0

        var departOperator: String = ""
        var returnOperator: String = ""
        var totalPassengerCount: String = ""

        // A return trip with no depart trip falls through to the last branch, so every price stays
        // 0.
        if (returnTrip != null && departTrip != null) {

            departPrice = passengerCount * departTrip.price.toInt()
            returnPrice = passengerCount * returnTrip.price.toInt()
            totalPrice = departPrice + returnPrice

            // totalPassengerCount holds the formatted return-leg price, and onTripSelected
            // receives it in that argument slot.
            totalPassengerCount = PriceFormatter.formatRupiah(returnPrice.toDouble())

            // The return label reverses the searched route, putting toPoint before fromPoint, as
            // in "Operator (To - From)".
            returnOperator = returnTrip.bus?.busOperator?.name + " (${busDetailOrderLogic.formatPointName(tripSearch?.toPoint)} - " +
                    busDetailOrderLogic.formatPointName(tripSearch?.fromPoint) + ")"

            departOperator = departTrip.bus?.busOperator?.name + " (${busDetailOrderLogic.formatPointName(tripSearch?.fromPoint)} - " +
                    busDetailOrderLogic.formatPointName(tripSearch?.toPoint) + ")"

        } else if (departTrip != null) {

            departPrice = passengerCount * departTrip.price.toInt()
            totalPrice = departPrice

            departOperator = departTrip.bus?.busOperator?.name + " (${busDetailOrderLogic.formatPointName(tripSearch?.fromPoint)} - " +
                    busDetailOrderLogic.formatPointName(tripSearch?.toPoint) + ")"
        } else {
            // With no depart trip, every price string formats 0 and both operator labels stay
            // empty.
            totalPrice = 0
        }

        val totalPriceString = PriceFormatter.formatRupiah(totalPrice.toDouble())
        val departPriceString = PriceFormatter.formatRupiah(departPrice.toDouble())

        // The return-leg row is visible only when a return trip exists.
        var visibility = View.GONE

        if (returnTrip.isNotNull()) {
            visibility = View.VISIBLE
        }

        // passengerCount fills the placeholder in the bus_order_detail_passenger string.
        val passengerLabel = AppController.instance.getString(R.string.bus_order_detail_passenger, passengerCount)
        busDetailOrderContract.onTripSelected(passengerLabel, departPriceString, totalPassengerCount, totalPriceString, departOperator, returnOperator, visibility)
    }

    /**
     * Must run before loadOrderDetail or trackOrderDetail, because both read busOrder back from
     * the view model.
     */
    fun saveOrder(savedOrderModelView: BusOrderModelView) {
        viewModel.busOrder = savedOrderModelView
    }

    fun getOrder() = viewModel.busOrder

    /**
     * Takes the first depart trip and, for round trips, the first return trip, multiplies each
     * price by the search's adultNumber, and sends one eighteen-field analytics event with unused
     * slots set to empty strings.
     */
    fun trackOrderDetail() {
        AnalyticsTracker.logScreenOnlyEvent("BusOrderDetail")
        // Requires saveOrder to have stored an order whose orderDetail is a
        // BusOrderDetailModelView.
        val orderDetail = viewModel.busOrder?.orderDetail as BusOrderDetailModelView
        val trips: List<TripDetailModelView>? = orderDetail.trip?.departs
        val departTrip: BusTripDetailModelView? = if (trips != null) trips.first() as? BusTripDetailModelView else null

        var operatorName: String? = departTrip?.bus?.busOperator?.name
        val departPrice: Int? = departTrip?.price?.toInt().intOrZero() * orderDetail.tripSearch?.adultNumber.intOrZero()
        // The route key joins the departure and arrival point ids with a hyphen.
        val departPoint = departTrip?.departPoint?.id + "-" + departTrip?.arrivalPoint?.id
        val departDate = DateHelper.dateParseToString(departTrip?.departDate, "yyyy-MM-dd HH:mm:ss")
        // infants holds adultNumber as text.
        val infants = orderDetail.tripSearch?.adultNumber.toString()
        // oneWay holds the isRoundTrip flag, so the return branch below runs only for round trips
        // that have at least one return leg.
        val oneWay = orderDetail.tripSearch?.isRoundTrip.booleanOrFalse()
        var multiOrder: String? = "0"

        var returnDate: String = ""
        var returnPoint: String? = ""
        var returnOperator: String? = ""

        var returnPrice: Int? = 0

        if (oneWay && !orderDetail.trip?.returns.isNullOrEmpty()) {
            val returnTrip: BusTripDetailModelView? = if (orderDetail.trip != null && orderDetail.trip?.returns != null) (orderDetail.trip?.returns!!.first() as? BusTripDetailModelView ?: null) else null
            returnOperator = returnTrip?.bus?.busOperator?.name
            returnPoint = returnTrip?.departPoint?.id + "-" + returnTrip?.arrivalPoint?.id
            returnDate = DateHelper.dateParseToString(returnTrip?.departDate, "yyyy-MM-dd HH:mm:ss")
            returnPrice = returnTrip?.price?.toInt().intOrZero() * orderDetail.tripSearch?.adultNumber.intOrZero()

            // A round trip reports both operators as "Depart-Return" and sets multiOrder to 1;
            // otherwise multiOrder stays 0 and the return fields stay empty or 0.
            operatorName = operatorName + "-" + returnOperator
            multiOrder = "1"
        }

        AnalyticsTracker.logEighteenFieldEvent("Bus",
                "BusOrderDetail",
                "",
                operatorName,
                departPoint,
                returnPoint,
                departPrice.toString(),
                returnPrice.toString(),
                departDate,
                returnDate,
                "",
                "",
                infants,
                "",
                "",
                orderDetail.orderNumber,
                multiOrder,
                "")
    }

    /**
     * Reads the current trips and order detail from the shared view model, then refreshes the seat
     * panel, the return-trip panel and the summary, in that order.
     */
    fun loadOrderDetail() {
        departTrip = viewModel.getDepartTrip()
        returnTrip = viewModel.getReturnTrip()
        val orderDetail = viewModel.getOrderDetail()

        if (orderDetail != null){
            lastOrderDetail = orderDetail
        }

        // With a return trip, the depart seat panel gets VISIBLE and the return trip is bound as
        // detail; without one, only the depart seat panel is sent, with GONE.
        if (returnTrip.isNotNull()) {
            busDetailOrderContract.onTripSeat(departTrip, View.VISIBLE)
            busDetailOrderContract.onTripDetail(returnTrip)
        } else {
            busDetailOrderContract.onTripSeat(departTrip, View.GONE)
        }

        // A tripSearch of any other type is cast to null, and formatPointName then returns null
        // for both points.
        val tripSearch =  viewModel.busOrder?.orderDetail?.let { it.tripSearch }
        updateOrderSummary(lastOrderDetail, departTrip, returnTrip, tripSearch as? BusTripSearchModelView)
    }
}
