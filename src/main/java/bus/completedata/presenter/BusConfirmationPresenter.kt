/*
 * Builds the text for the bus booking confirmation pop-up and sends its analytics events, all from
 * one order detail. sendBookingConfirmation reads the first and last depart legs, and the return
 * legs on a round trip. It pushes the operator name, a formatted date and a time range through the
 * callback, then a passenger-count message. trackEvents fires four events, each of which
 * recomputes prices from the first leg of each direction as price times adult count. confirmValue
 * is shared state: setConfirmValue must run before trackPopUpEvent reports it.
 */
package bus.completedata.presenter

import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import javax.inject.Inject

class BusConfirmationPresenter(
    private var orderDetail: BusOrderDetailModelView?,
    private var callback: BusActionCallback?
) : BaseComponent() {

    /**
     * Injected at construction, before sendBookingConfirmation can run.
     */
    @Inject
    lateinit var busBookingConfirmationLogic: BusTextFormatter

    /**
     * Injection runs as the first step of construction, so the lateinit formatter is set before
     * any public method can be called.
     */
    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Starts empty, and trackPopUpEvent sends it unchanged until setConfirmValue replaces it.
     */
    private var confirmValue = ""

    /**
     * Logs the confirmation event, with the return leg's values joined onto the depart leg's using
     * "-". For example, bus ids A and B give "A-B". A depart price of 150000 with 2 adults gives
     * 300000.
     */
    private fun trackConfirmationPage() {
        val departTrip = orderDetail?.trip?.departs?.firstOrNull()
            as? BusTripDetailModelView

        // toInt drops any fractional part of the price before it is multiplied by the adult count.
        val departPrice = departTrip?.price?.toInt().intOrZero()
        val adultCount = orderDetail?.tripSearch?.adultNumber.intOrZero()
        val totalDepartPrice = departPrice * adultCount

        var busId = departTrip?.bus?.id.orEmpty()
        var busOperatorName = departTrip?.bus?.busOperator?.name.orEmpty()
        var routeId = "${departTrip?.departPoint?.id.orEmpty()}-${departTrip?.arrivalPoint?.id.orEmpty()}"
        val departDate = DateHelper.dateParseToString(departTrip?.departDate, "yyyy-MM-dd HH:mm:ss")
        var returnDate = ""
        var returnRouteId = ""

        var isReturn = "0"
        var totalReturnPrice = 0
        val isRoundTrip = orderDetail?.tripSearch?.isRoundTrip == true
        var isRoundTripNumber = 0

        // Needs both the round-trip flag and a non-empty returns list; a flagged trip with no
        // return legs is logged with empty return fields and isReturn "0".
        if (isRoundTrip && !orderDetail?.trip?.returns.isNullOrEmpty()) {
            val returnTrip = orderDetail?.trip?.returns?.firstOrNull()
                as? BusTripDetailModelView

            busId = "$busId-${returnTrip?.bus?.id.orEmpty()}"
            busOperatorName = "$busOperatorName-${returnTrip?.bus?.busOperator?.name.orEmpty()}"
            returnRouteId = "${returnTrip?.departPoint?.id.orEmpty()}-${returnTrip?.arrivalPoint?.id.orEmpty()}"
            returnDate = DateHelper.dateParseToString(returnTrip?.departDate, "yyyy-MM-dd HH:mm:ss")
            isReturn = "1"
            val returnPrice = returnTrip?.price?.toInt().intOrZero()
            totalReturnPrice = returnPrice * adultCount
            isRoundTripNumber = 1
        }

        // The fields are positional, so their order must match the tracker's signature. Empty
        // strings fill the slots this screen does not track.
        AnalyticsTracker.logEighteenFieldEvent(
            "Bus", "BusPopUpConfirm",
            busId, busOperatorName,
            routeId, returnRouteId,
            totalDepartPrice.toString(), totalReturnPrice.toString(),
            departDate, returnDate,
            "", "", adultCount.toString(),
            "", isRoundTripNumber.toString(),
            orderDetail?.orderNumber.orEmpty(), isReturn, ""
        )
    }

    private fun sendPageView() {
        AnalyticsTracker.logScreenOnlyEvent("BusPopUpConfirm")
    }

    /**
     * The round-trip marker here is 1 for one-way and 2 for a round trip, unlike "0"/"1" in the
     * other events. On a one-way trip, returnDate keeps the depart leg's arrival date.
     */
    private fun trackInitiatedCheckout() {
        val departTrip = orderDetail?.trip?.departs?.firstOrNull()
            as? BusTripDetailModelView
        val departPrice = departTrip?.price?.toInt().intOrZero()
        val adultCount = orderDetail?.tripSearch?.adultNumber.intOrZero()
        val totalDepartPrice = departPrice * adultCount

        val fromId = departTrip?.departPoint?.city?.id.orEmpty()
        val toId = departTrip?.arrivalPoint?.city?.id.orEmpty()
        val departDate = DateHelper.dateParseToString(departTrip?.departDate, "yyyy-MM-dd")
        var returnDate = DateHelper.dateParseToString(departTrip?.arriveDate, "yyyy-MM-dd")
        var content = AppsFlyerEventLogger.buildSingleParam(
            departTrip?.id.orEmpty()
        )
        var isRoundTrip = 1
        var returnPrice = 0

        val isRoundTripBoolean = orderDetail?.tripSearch?.isRoundTrip == true

        if (isRoundTripBoolean && !orderDetail?.trip?.returns.isNullOrEmpty()) {
            val returnTrip = orderDetail?.trip?.returns?.firstOrNull()
                as? BusTripDetailModelView

            content = AppsFlyerEventLogger.buildRouteParams(
                departTrip?.id.orEmpty(),
                returnTrip?.id.orEmpty()
            )
            val returnPriceValue = returnTrip?.price?.toInt().intOrZero()
            returnPrice = returnPriceValue * adultCount
            returnDate = DateHelper.dateParseToString(returnTrip?.departDate, "yyyy-MM-dd")
            isRoundTrip = 2
        }

        // For example, a depart price of 100000 and a return price of 120000 with 2 adults give
        // 200000 + 240000 = 440000.
        val totalTicketPrice = totalDepartPrice + returnPrice

        // The depart and return dates are each passed twice, filling two pairs of date parameters.
        AppsFlyerEventLogger.logTransportInitiatedCheckout(
            "Bus", "af_initiated_checkout_bus",
            content, departDate, returnDate, departDate, returnDate,
            totalTicketPrice.toString(),
            fromId, toId, adultCount, 0, "", isRoundTrip
        )
    }

    /**
     * Sends a purchase event whose total adds the return leg's price times the adult count on a
     * valid round trip, reported as a Double in "IDR".
     */
    private fun trackPurchase() {
        val departTrip = orderDetail?.trip?.departs?.firstOrNull()
            as? BusTripDetailModelView
        val departPrice = departTrip?.price?.toInt().intOrZero()
        val adultCount = orderDetail?.tripSearch?.adultNumber.intOrZero()

        var totalPrice = departPrice * adultCount
        var parsedReturnDate = ""
        var isRoundTrip = "0"

        val isRoundTripBoolean = orderDetail?.tripSearch?.isRoundTrip == true

        if (isRoundTripBoolean && !orderDetail?.trip?.returns.isNullOrEmpty()) {
            val returnTrip = orderDetail?.trip?.returns?.firstOrNull()
                as? BusTripDetailModelView

            parsedReturnDate = DateHelper.dateParseToString(returnTrip?.departDate, "yyyy-MM-dd")
            val returnPriceValue = returnTrip?.price?.toInt().intOrZero()
            totalPrice += returnPriceValue * adultCount
            isRoundTrip = "1"
        }

        val parsedDepartDate = DateHelper.dateParseToString(departTrip?.departDate, "yyyy-MM-dd")
        // Unlike trackInitiatedCheckout, these are the point ids, not the city ids.
        val fromId = departTrip?.departPoint?.id.orEmpty()
        val toId = departTrip?.arrivalPoint?.id.orEmpty()

        AnalyticsTracker.logPurchaseEventReordered(
            "Bus", null, totalPrice.toDouble(),
            "IDR", parsedDepartDate, parsedReturnDate,
            adultCount.toLong(), fromId, toId, isRoundTrip
        )
    }

    /**
     * The time range spans from the first to the last leg, so a multi-leg depart shows one overall
     * range. The depart update is skipped when there are no depart legs.
     */
    fun sendBookingConfirmation() {
        val depart = orderDetail?.trip?.departs?.firstOrNull()
            as? BusTripDetailModelView
        val busTripSearch = orderDetail?.tripSearch as? BusTripSearchModelView

        val lastDeparture = orderDetail?.trip?.departs?.lastOrNull()
            as? BusTripDetailModelView

        if (depart != null && lastDeparture != null) {
            callback?.notifyRouteChanged(
                depart.bus?.busOperator?.name.orEmpty(),
                busBookingConfirmationLogic.formatDepartDate(depart),
                busBookingConfirmationLogic.formatTripTimeRange(
                    depart,
                    lastDeparture,
                    busTripSearch?.fromPoint,
                    busTripSearch?.toPoint
                )
            )
        }

        // Only the flag is checked here; with an empty returns list both lookups yield null and
        // the return update is skipped.
        if (orderDetail?.tripSearch?.isRoundTrip.isTrue()) {
            val returnTrip = orderDetail?.trip?.returns?.firstOrNull()
                as? BusTripDetailModelView

            val lastReturnTrip = orderDetail?.trip?.returns?.lastOrNull()
                as? BusTripDetailModelView

            if (returnTrip != null && lastReturnTrip != null) {
                // The return leg runs in the opposite direction, so the points are swapped
                callback?.notifyRouteSelected(
                    returnTrip.bus?.busOperator?.name.orEmpty(),
                    busBookingConfirmationLogic.formatDepartDate(returnTrip),
                    busBookingConfirmationLogic.formatTripTimeRange(
                        returnTrip,
                        lastReturnTrip,
                        busTripSearch?.toPoint,
                        busTripSearch?.fromPoint
                    )
                )
            }
        }

        // The passenger-count message is sent whenever an order detail exists, even if neither
        // route update was sent.
        orderDetail?.let {
            callback?.notifyMessage(busBookingConfirmationLogic.formatPassengerCount(it))
        }
    }

    /**
     * Later callback?. calls do nothing, while the analytics methods still run.
     */
    fun clearCallback() {
        callback = null
    }

    /**
     * The page view is logged first, then confirmation, purchase and initiated checkout.
     */
    fun trackEvents() {
        sendPageView()
        trackConfirmationPage()
        trackPurchase()
        trackInitiatedCheckout()
    }

    /**
     * Pairs the caller's isConfirm value with whatever confirmValue was last set.
     */
    fun trackPopUpEvent(isConfirm: String) {
        AnalyticsTracker.logThreeStringEventW("busPopUpBookingConfirmationEvent", isConfirm, confirmValue)
    }

    fun setConfirmValue(value: String) {
        confirmValue = value
    }
}
