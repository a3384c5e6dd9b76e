/*
 * Drives a payment web view screen: it reads the order and options from the launching Intent,
 * builds the payment URL with tracking query parameters, reacts to page loads and JavaScript
 * bridge events, and reports checkout stages to several analytics helpers. readIntentExtras must
 * run before anything that reads order, because order is lateinit and its concrete subtype selects
 * every cancellation, cool-down and tracking branch. Stage names reported by the page are stored
 * in previousScreen, which later feeds hotel order tracking and the payment-type strings of the
 * finish events. Every UI call goes through the nullable view with ?., so after detachView they
 * all do nothing. An RxJava observer, subscribed only between onStart and onStop, turns A/B
 * variant numbers into a JSON string passed to navigateTo.
 */
package payment.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valteria.android.R
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.valteria.android.AppController
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.AnalyticsLogger
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.BrazeAnalytics
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.FacebookEvents
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.PrefsHelper
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.numberOrZero
import com.valteria.android.helpers.orFalse
import com.valteria.android.presentation.constant.AnalyticsProvider
import com.valteria.android.presentation.constant.PageSource
import com.valteria.android.presentation.constant.ProductType
import com.valteria.android.presentation.payment.webview.model.WebViewPaymentAnalyticModelView
import app.base.FlagStore
import app.bus.order.BusOrderService
import app.core.BaseComponent
import app.core.LoginSession
import app.core.PromptType
import app.data.stream.DataSource
import app.flight.pricealert.AnalyticsPayload
import app.flight.pricealert.BaseOrder
import app.flight.pricealert.BusOrderSummary
import app.flight.pricealert.BusTripLeg
import app.flight.pricealert.FlightSegmentDetail
import app.flight.pricealert.HotelOrderDetail
import app.flight.pricealert.PriceChangeAlert
import app.flight.pricealert.TrainOrder
import app.flight.pricealert.TripSegment
import app.bralerio.PayLaterCheckFactory
import feature.FeatureFlag
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import screen.ScreenActions
import train.booking.repository.TrainBookingRepository
import javax.inject.Inject
import kotlin.streams.toList

class PaymentWebViewPresenter(private var view: ScreenActions?) : BaseComponent() {

    /**
     * Assigned only in readIntentExtras; any read before that throws
     * UninitializedPropertyAccessException. Its runtime type (hotel, train, bus or price-change
     * flight order) picks the branch in every when (order) below.
     */
    private lateinit var order: BaseOrder
    /**
     * Last screen name taken from an app-tracking payload. Readable from outside but written only
     * by handleScreenAnalytics, which resets it to empty when the payload does not parse into a
     * model.
     */
    var screenName = ""
        private set
    private var description = ""
    /**
     * When true, the activation event and all screen-stage analytics are skipped.
     */
    private var fromHistory = false
    /**
     * Null when the extra is missing or is not a ProductType; in that case the non-flag branch of
     * onUrlLoaded shows the empty button state.
     */
    private var merchantType: ProductType? = null
    /**
     * Created once in init; the same instance is subscribed in onStart and unsubscribed in onStop.
     */
    private var countObserver: Observer<Int>? = null
    private var hotelParam: String? = null

    /**
     * Holds "", "PaymentList", "PaymentReview" or "PaymentFinish". It is set before the stage
     * trackers run, so the finish trackers can strip it from the screen name.
     */
    private var previousScreen = ""
    /**
     * Set by the disable-back-button bridge event; while true, onUrlLoaded ignores every page.
     */
    private var isBlocked = false
    /**
     * hasPriceChange and showSnackbar must both be true for handleBackPress to compare old and new
     * prices; onRetry clears showSnackbar.
     */
    private var hasPriceChange = false
    private var showSnackbar = false

    /**
     * These injected fields are filled by the inject call in init, so they are ready once
     * construction finishes.
     */
    @Inject
    lateinit var payLaterCheckFactory: PayLaterCheckFactory
    @Inject
    lateinit var paymentWebViewLogic: PaymentWebViewUtils
    @Inject
    internal lateinit var abTestExperimentFactory: FeatureFlag
    @Inject
    lateinit var abTestVariantFactory: DataSource
    @Inject
    lateinit var busBookingFactory: BusOrderService
    @Inject
    lateinit var trainBookingFactory: TrainBookingRepository

    /**
     * Injection runs before the observer is built, so the observer can rely on the injected
     * fields.
     */
    init {
        AppController.appComponent.inject(this)
        initCountObserver()
    }

    /**
     * The null check means repeated calls keep the first observer, so subscribe and unsubscribe
     * always receive the same object.
     */
    private fun initCountObserver() {
        if (countObserver == null) {
            countObserver = object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onComplete() {

                }

                // Each emitted Int is used as the A/B variant: a value of 2 becomes a JSON payload
                // with abTestVariant 2, which is handed to navigateTo.
                override fun onNext(i: Int) {
                    onCount(i)
                }

                // Errors from the source are dropped, and no further values are requested.
                override fun onError(e: Throwable) {}

                fun onCount(count: Int) {
                    view?.navigateTo(buildWebViewParamJson(count))
                }
            }
        }
    }

    /**
     * Decides what a finished page load means. Maintenance pages come first, regardless of flag.
     * With flag set, the finish page resets the session and login/OTP pages cancel held bookings.
     * Without flag, the result depends on merchantType.
     */
    fun onUrlLoaded(url: String, flag: Boolean) {
        // While the page has disabled back navigation, loads are not acted on at all.
        if (isBlocked) return
        when {
            paymentWebViewLogic.isMaintenancePage(url) -> {
                // Cancels the held train or bus booking and clears input before the order-type
                // routing below.
                proceedAfterPayment()
                routeByOrderType()
            }
            flag -> when {
                // A purchase-finish page resets the session flags before success is shown.
                paymentWebViewLogic.isPurchaseFinishPage(url) -> {
                    resetSession()
                    view?.showSuccess()
                }
                // Auth loading pages fall through with no action.
                !paymentWebViewLogic.isAuthLoadingPage(url) -> {
                    // Landing on a login or OTP page abandons the payment. A train booking is
                    // always cancelled, a bus order only when its id is not blank, and the
                    // pay-later cancel request is sent for every order type.
                    if (paymentWebViewLogic.isLoginOrOtpPage(url)) {
                        if (order is TrainOrder) {
                            trainBookingFactory.cancelBooking(order.orderId, PageSource.PAYMENT_WEBVIEW.source)
                        } else if (order is BusOrderSummary) {
                            if (!order.orderId.isBlank()) {
                                busBookingFactory.cancelOrder(order.orderId)
                            }
                        }

                        payLaterCheckFactory.requestCancel(order.orderId)
                        view?.clearInput()
                    } else {
                        // Any other page just hides the keyboard.
                        view?.hideKeyboard()
                    }
                }
            }
            else -> when (merchantType) {
                // Train and bus merchants reload the page; every other merchant type, including
                // null, gets the empty button state.
                ProductType.TRAIN, ProductType.BUS -> {
                    view?.reload()
                }
                else -> {
                    view?.showEmptyButtonState()
                }
            }
        }
    }

    /**
     * Only hotel orders log the message; for other order types it is ignored.
     */
    fun logBookingError(message: String) {
        if (order is HotelOrderDetail) {
            val path = TrackingPathHelper.buildHotelRoomPath("HotelPopupBookingConfirmation")
            AnalyticsTracker.logScreenValueEvent(path, message)
        }
    }

    /**
     * Paired with onStop so the count observer only receives values while the screen is started.
     */
    override fun onStart() {
        countObserver?.let {
            abTestVariantFactory.subscribe(it)
        }
    }

    override fun onStop() {
        countObserver?.let {
            abTestVariantFactory.unsubscribe(it)
        }
    }

    /**
     * A non-empty previousScreen means at least one of the three payment stages has been reported
     * by the page.
     */
    fun trackHotelOrderSummary() {
        if (order is HotelOrderDetail && previousScreen.length > 0) {
            trackHotelOrder(previousScreen)
        }
    }

    fun trackPaymentOpen() {
        AnalyticsTracker.logSingleStringEvent("PaymentWebviewOpen")
    }

    fun trackWebViewActivation() {
        // Orders opened from history do not count as an activation.
        if (!fromHistory) {
            AnalyticsLogger.logEventWithUser("PaymentWebview", "activation_event_2")
        }
    }

    /**
     * Later UI calls become no-ops, but the order and tracking state are kept.
     */
    fun detachView() {
        view = null
    }

    /**
     * Same train and bus cancellation as the login/OTP branch of onUrlLoaded, without the
     * pay-later cancel request.
     */
    fun proceedAfterPayment() {
        if (order is TrainOrder) {
            trainBookingFactory.cancelBooking(order.orderId, PageSource.PAYMENT_WEBVIEW.source)
        } else if (order is BusOrderSummary) {
            if (!order.orderId.isBlank()) {
                busBookingFactory.cancelOrder(order.orderId)
            }
        }
        view?.clearInput()
    }

    /**
     * The first matching branch wins. The provider check comes before any event-name check, so
     * every event from that provider is only logged. The cancel branches use order.orderId
     * whatever the order type, and unmatched events are dropped.
     */
    fun handleJsEvent(url: String, provider: AnalyticsProvider, eventName: String, payload: String) {
        when {
            paymentWebViewLogic.isFirebaseProvider(provider) -> logJsonEvent(eventName, payload)
            paymentWebViewLogic.isAppTrackingEvent(eventName) -> handleScreenAnalytics(payload)
            paymentWebViewLogic.isCancelTrainEvent(eventName) -> {
                trainBookingFactory.cancelBooking(order.orderId, PageSource.PAYMENT_WEBVIEW.source)
            }
            paymentWebViewLogic.isCancelBusEvent(eventName) -> {
                busBookingFactory.cancelOrder(order.orderId)
            }
            paymentWebViewLogic.isNavigateToEvent(eventName) -> {
                // The session is reset only when the page sending the navigate event is the
                // purchase-finish page; the URI from the payload is opened either way.
                if (paymentWebViewLogic.isPurchaseFinishPage(url)) {
                    resetSession()
                }
                view?.openUri(paymentWebViewLogic.parseUrlFromJson(payload))
            }
            paymentWebViewLogic.isDisableBackButtonEvent(eventName) -> updateNavigationVisibility(payload)
            paymentWebViewLogic.isOpenEWalletEvent(eventName) -> openVendorStore(payload)
        }
    }

    /**
     * A null intent leaves every field unchanged, so order stays uninitialized if this was the
     * first call.
     */
    fun readIntentExtras(intent: Intent?) {
        if (intent != null) {
            // Hard cast: a missing extra or a different type throws here.
            order = intent.getSerializableExtra("WEB_VIEW_ORDER_EXTRA") as BaseOrder
            description = intent.getStringExtra("WEB_VIEW_DESCRIPTION_EXTRA") ?: ""
            fromHistory = intent.getBooleanExtra("extra_from_history", false)
            merchantType = intent.getSerializableExtra("MERCHANT_TYPE_EXTRA") as? ProductType
            // For orders other than PriceChangeAlert, the safe cast yields null before isNotNull
            // and equals are applied.
            hasPriceChange = (order as? PriceChangeAlert)?.priceChangeDetail.isNotNull()
            showSnackbar = (order as? PriceChangeAlert)?.alertType.equals(PromptType.SNACKBAR.type)
        }
    }

    /**
     * The cool-down is written only for maintenance pages, but the back icon is refreshed for
     * every URL.
     */
    fun trackBackNavigation(url: String) {
        if (paymentWebViewLogic.isMaintenancePage(url)) {
            saveCoolDownKey()
        }
        updateBackIcon(url)
    }

    fun onRetry() {
        // With showSnackbar cleared, a later PaymentList stage takes the plain hideProgress branch
        // of handleBackPress.
        showSnackbar = false
        view?.hideProgress()
    }

    fun loadUrlWithPayment(url: String?) {
        // The current value of the feature flag is forwarded unchanged to showConfirmation or
        // updateTitle.
        openPaymentUrl(url, abTestExperimentFactory.data)
    }

    fun onPaymentListLoaded(url: String) {
        // This is a case-sensitive substring check. getData is called on the same source the count
        // observer subscribes to in onStart.
        if (url.contains("paymentlist")) {
            abTestVariantFactory.getData()
        }
    }

    /**
     * An empty vendor_url does nothing. Otherwise the vendor URL is shown along with a Play Store
     * details link into which app_id_android is inserted without escaping.
     */
    private fun openVendorStore(payload: String) {
        val vendorUrl = paymentWebViewLogic.getJsonValue(payload, "vendor_url")
        val appId = paymentWebViewLogic.getJsonValue(payload, "app_id_android")
        if (vendorUrl.length > 0) {
            view?.replaceContent(vendorUrl, "https://play.google.com/store/apps/details?id=$appId")
        }
    }

    /**
     * Stores the value from oneHourFromNowMillis under a per-product preference key. Bus orders
     * and any other types store nothing.
     */
    private fun saveCoolDownKey() {
        when (order) {
            is HotelOrderDetail -> PrefsHelper.putLong(
                AppController.appContext,
                "hotelWebViewPaymentCoolDownKey",
                paymentWebViewLogic.oneHourFromNowMillis()
            )
            is TrainOrder -> PrefsHelper.putLong(
                AppController.appContext,
                "trainWebViewPaymentCoolDownKey",
                paymentWebViewLogic.oneHourFromNowMillis()
            )
            is PriceChangeAlert -> PrefsHelper.putLong(
                AppController.appContext,
                "flightWebViewPaymentCoolDownKey",
                paymentWebViewLogic.oneHourFromNowMillis()
            )
        }
    }

    /**
     * The payload must be a JSON object, otherwise parsing or asJsonObject throws to the caller.
     * Each top-level value is copied as a string: {"a":"x","b":2} gives a="x" and b="2". A nested
     * object value makes asString throw.
     */
    private fun logJsonEvent(eventName: String, payload: String) {
        val jsonObject = JsonParser.parseString(payload).asJsonObject
        val bundle = Bundle()
        for (key in jsonObject.entrySet().stream().map { it.key }.toList()) {
            bundle.putString(key, jsonObject.get(key).asString)
        }
        AnalyticsLogger.logScreenView(eventName, bundle)
    }

    /**
     * The order type alone picks the UI reaction after a maintenance page; unknown order types
     * restart the app.
     */
    private fun routeByOrderType() {
        when (order) {
            is HotelOrderDetail -> view?.onRetry()
            is TrainOrder -> view?.showProgress()
            is PriceChangeAlert -> view?.hideProgress()
            is BusOrderSummary -> view?.showEmptyState()
            else -> view?.restartApp()
        }
    }

    /**
     * Maps the page's screen name to a checkout stage and fires that stage's trackers, in order.
     * Orders opened from history skip everything, including the screenName update.
     */
    private fun handleScreenAnalytics(payload: String) {
        if (fromHistory) return

        val analyticsModel = paymentWebViewLogic.parseAnalyticModel(payload)
        screenName = analyticsModel?.screenName ?: ""
        analyticsModel?.let { stats ->
            when {
                // Matching ignores case and the first match wins. A name that matches none still
                // updates screenName but leaves previousScreen as it was.
                screenName.contains("PaymentList", true) -> {
                    previousScreen = "PaymentList"
                    // On the payment list, a pending price-change snackbar takes over; otherwise
                    // progress is hidden.
                    handleBackPress()
                }
                screenName.contains("PaymentReview", true) -> {
                    previousScreen = "PaymentReview"
                    hideProgress()
                    trackReviewPage()
                    trackReviewPurchase(stats)
                }
                screenName.contains("PaymentFinish", true) -> {
                    previousScreen = "PaymentFinish"
                    hideProgress()
                    trackPurchaseSuccess(stats)
                    trackPurchase(stats)
                    trackFinish(stats)
                }
            }
        }
    }

    /**
     * Each dispatcher checks the order type, so the hard cast inside the chosen tracker succeeds.
     * Types without a branch log nothing.
     */
    private fun trackPurchase(stats: WebViewPaymentAnalyticModelView) {
        when (order) {
            is HotelOrderDetail -> trackHotelPurchase(stats)
            is PriceChangeAlert -> trackFlightPurchase(stats)
            is TrainOrder -> trackTrainPurchase(stats)
            is BusOrderSummary -> trackBusPurchase(stats)
        }
    }

    /**
     * The review-stage trackers cover hotel and flight orders only; train and bus orders are
     * tracked only at the finish stage.
     */
    private fun trackReviewPurchase(stats: WebViewPaymentAnalyticModelView) {
        when (order) {
            is HotelOrderDetail -> trackHotelReview(stats)
            is PriceChangeAlert -> trackFlightReview()
        }
    }

    private fun trackFinish(stats: WebViewPaymentAnalyticModelView) {
        when (order) {
            is HotelOrderDetail -> trackHotelFinish(stats)
            is PriceChangeAlert -> trackFlightFinish(stats)
        }
    }

    /**
     * Sends trip type 1 for one-way and 2 for round trip. The return date stays empty unless round
     * trip, in which case tripReturn must cast to TripSegment or this throws.
     */
    private fun trackBusPurchase(stats: WebViewPaymentAnalyticModelView) {
        val busOrder = order as BusOrderSummary
        val outbound = busOrder.tripDepart as BusTripLeg
        val departDate = DateHelper.dateParseToString(outbound.departDate, "yyyy-MM-dd")
        val passengers = busOrder.passengerCount
        var returnDate = ""
        var tripType = 1
        if (busOrder.isRoundTrip) {
            val returnLeg = busOrder.tripReturn as TripSegment
            returnDate = DateHelper.dateParseToString(returnLeg.departDate, "yyyy-MM-dd")
            tripType = 2
        }
        AppsFlyerEventLogger.logTransportPurchase(
            "Bus",
            "af_purchase_bus",
            busOrder.orderId,
            stats.finalPrice.intOrZero(),
            departDate,
            returnDate,
            outbound.departureCityId,
            outbound.arrivalCityId,
            passengers,
            0,
            "",
            tripType
        )
    }

    private fun trackBusCompletion(stats: WebViewPaymentAnalyticModelView) {
        val busOrder = order as BusOrderSummary
        val outbound = busOrder.tripDepart as BusTripLeg
        // The route label is built from the "BUS_" prefix and the two city ids.
        val routeName = FacebookEvents.formatRoute(
            "BUS_",
            outbound.departureCityId,
            outbound.arrivalCityId
        )
        val fb = FacebookEvents
        val context = AppController.appContext
        fb.logProductPurchase(context, stats.finalPrice.intOrZero(), routeName)
    }

    private fun trackReviewPage() {
        when (order) {
            is HotelOrderDetail -> trackHotelBooking()
            is PriceChangeAlert -> trackFlightBooking()
        }
    }

    private fun trackPurchaseSuccess(stats: WebViewPaymentAnalyticModelView) {
        when (order) {
            is HotelOrderDetail -> trackHotelSuccess(stats)
            is PriceChangeAlert -> trackFlightSuccess(stats)
            is TrainOrder -> trackTrainSuccess(stats)
            is BusOrderSummary -> trackBusCompletion(stats)
        }
    }

    private fun hideProgress() {
        view?.hideProgress()
    }

    /**
     * Builds the checkout-started event for a flight. Dates are split with zero-padded patterns,
     * so day 5 of month 3 gives "05" and "03". The return fields come from a safe cast and fall
     * back to empty strings for one-way trips.
     */
    private fun trackFlightReview() {
        val pca = order as PriceChangeAlert
        val outbound = pca.tripDepart as FlightSegmentDetail
        val inbound = pca.tripReturn as? FlightSegmentDetail
        val region = if (pca.international) "international" else "domestic"
        val ba = BrazeAnalytics
        val depDay = DateHelper.dateParseToString(outbound.departDate, "dd") ?: ""
        val retDay = DateHelper.dateParseToString(inbound?.departDate, "dd") ?: ""
        val depMonth = DateHelper.dateParseToString(outbound.departDate, "MM") ?: ""
        val retMonth = DateHelper.dateParseToString(inbound?.departDate, "MM") ?: ""
        val depYear = DateHelper.dateParseToString(outbound.departDate, "yyyy") ?: ""
        val retYear = DateHelper.dateParseToString(inbound?.departDate, "yyyy") ?: ""
        // Each leg price goes through toInt before summing: legs of 500000 and 450000 give
        // "950000".
        val totalPrice = (outbound.price.toInt().intOrZero() + inbound?.price?.toInt().intOrZero()).toString()
        val outDepartCode = outbound.departCode
        val outArriveCode = outbound.arriveCode
        val outArrivalCity = outbound.arriveName
        val outClass = outbound.seatClass
        val adultStr = pca.adultCount.intOrZero().toString()
        val childStr = pca.childCount.intOrZero().toString()
        val infantStr = pca.infantCount.intOrZero().toString()
        val roundTrip = pca.isRoundTrip
        val outAirline = outbound.airlineCode
        val retAirline = inbound?.airlineCode ?: ""
        val outCode = outbound.airlineCode
        val retCode = inbound?.airlineCode ?: ""
        val outFareClass = outbound.seatClass
        val retFareClass = inbound?.seatClass ?: ""
        val insStr = pca.insuranceCount.toString()

        ba.logInitiatedCheckoutFlight(
            depDay,
            depMonth,
            depYear,
            retDay,
            retMonth,
            retYear,
            region,
            totalPrice,
            outDepartCode,
            outArriveCode,
            outArrivalCity,
            outClass,
            adultStr,
            childStr,
            infantStr,
            roundTrip,
            outAirline,
            retAirline,
            outCode,
            retCode,
            outFareClass,
            retFareClass,
            insStr
        )
    }

    /**
     * For round trips, tripReturn must cast to FlightSegmentDetail or this throws. One-way trips
     * log only the outbound dates.
     */
    private fun trackFlightBooking() {
        val pca = order as PriceChangeAlert
        val first = pca.tripDepart as FlightSegmentDetail
        val sourceVal = FacebookEvents.resolveTripName(true, first)
        val destVal = FacebookEvents.resolveTripName(false, first)

        if (pca.isRoundTrip) {
            val ret = pca.tripReturn as FlightSegmentDetail
            FacebookEvents.logRoundTripCheckout(
                AppController.appContext,
                "flight",
                sourceVal,
                destVal,
                DateHelper.dateParseToString(first.departDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(first.arriveDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(ret.departDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(ret.arriveDate, "yyyy-MM-dd"),
                pca.adultCount,
                pca.infantCount,
                pca.childCount
            )
        } else {
            FacebookEvents.logFlightCheckout(
                AppController.appContext,
                "flight",
                sourceVal,
                destVal,
                DateHelper.dateParseToString(first.departDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(first.arriveDate, "yyyy-MM-dd"),
                pca.adultCount,
                pca.infantCount,
                pca.childCount
            )
        }
    }

    /**
     * One-way trips use single-value params; round trips combine both legs with buildRouteParams
     * and send trip value 2. orderNum carries the leg prices.
     */
    private fun trackFlightPurchase(stats: WebViewPaymentAnalyticModelView) {
        val pca = order as PriceChangeAlert
        val source = pca.tripDepart as FlightSegmentDetail
        val tag : String
        val orderNum : String
        val seat : String
        var tripVal = 1
        if (pca.isRoundTrip) {
            val ret = pca.tripReturn as FlightSegmentDetail
            tag = AppsFlyerEventLogger.buildRouteParams(source.airlineCode, ret.airlineCode)
            orderNum = AppsFlyerEventLogger.buildRouteParams(source.price.toString(), ret.price.toString())
            seat = AppsFlyerEventLogger.buildRouteParams(source.seatClass, ret.seatClass)
            tripVal = 2
        } else {
            tag = AppsFlyerEventLogger.buildSingleParam(source.airlineCode)
            orderNum = AppsFlyerEventLogger.buildSingleParam(source.price.toString())
            seat = AppsFlyerEventLogger.buildSingleParam(source.seatClass)
        }
        val flightName = "Flight"
        val orderID = pca.orderId
        AppsFlyerEventLogger.logFlightPurchase(
            "af_purchase_flight",
            tag,
            flightName,
            stats.finalPrice.toString(),
            tripVal,
            orderID,
            orderNum,
            DateHelper.dateParseToString(source.departDate, "yyyy-MM-dd"),
            DateHelper.dateParseToString(source.arriveDate, "yyyy-MM-dd"),
            source.departCode,
            source.arriveCode,
            pca.adultCount,
            pca.childCount,
            pca.infantCount,
            seat
        )
    }

    /**
     * Builds the flight purchase event with the same date splitting as trackFlightReview, plus the
     * coupon and a payment type.
     */
    private fun trackFlightFinish(stats: WebViewPaymentAnalyticModelView) {
        val pca = order as PriceChangeAlert
        val source = pca.tripDepart as FlightSegmentDetail
        val ret = pca.tripReturn as? FlightSegmentDetail
        val region = if (pca.international) "international" else "domestic"
        val ba = BrazeAnalytics
        val sourceDay = DateHelper.dateParseToString(source.departDate, "dd") ?: ""
        val destiDay = DateHelper.dateParseToString(ret?.departDate, "dd") ?: ""
        val sourceMon = DateHelper.dateParseToString(source.departDate, "MM") ?: ""
        val destiMon = DateHelper.dateParseToString(ret?.departDate, "MM") ?: ""
        val sourceYr = DateHelper.dateParseToString(source.departDate, "yyyy") ?: ""
        val destiYr = DateHelper.dateParseToString(ret?.departDate, "yyyy") ?: ""
        val price = (source.price.toInt().intOrZero() + ret?.price?.toInt().intOrZero()).toString()
        val departCode = source.departCode
        val arriveCode = source.arriveCode
        val arriveCity = source.arriveName
        val flightClass = source.seatClass
        val adult = pca.adultCount.intOrZero().toString()
        val child = pca.childCount.intOrZero().toString()
        val infant = pca.infantCount.intOrZero().toString()
        val isRoundTrip = pca.isRoundTrip
        val origin = source.airlineCode
        val destination = ret?.airlineCode ?: ""
        val departureAirline = source.airlineCode
        val arrivalAirline = ret?.airlineCode ?: ""
        val ownSeat = source.seatClass
        val retSeat = ret?.seatClass ?: ""
        val insurance = pca.insuranceCount.toString()
        val discountCode = stats.couponCode ?: ""
        // Called from the finish stage, where previousScreen is already "PaymentFinish", so that
        // text is among the values passed for removal.
        val paymentType = paymentWebViewLogic.removeFlightAndScreenName(stats.screenName, previousScreen)
        val bookingCode = pca.orderId
        ba.logFlightPurchase(
            sourceDay,
            sourceMon,
            sourceYr,
            destiDay,
            destiMon,
            destiYr,
            region,
            price,
            departCode,
            arriveCode,
            arriveCity,
            flightClass,
            adult,
            child,
            infant,
            isRoundTrip,
            origin,
            destination,
            departureAirline,
            arrivalAirline,
            ownSeat,
            retSeat,
            insurance,
            0,
            discountCode,
            paymentType,
            "",
            bookingCode
        )
    }

    /**
     * Follows the same round-trip versus one-way split as trackFlightBooking, adding the final
     * price from the page.
     */
    private fun trackFlightSuccess(stats: WebViewPaymentAnalyticModelView) {
        val pca = order as PriceChangeAlert
        val source = pca.tripDepart as FlightSegmentDetail
        val sourceVal = FacebookEvents.resolveTripName(true, source)
        val destVal = FacebookEvents.resolveTripName(false, source)

        if (pca.isRoundTrip) {
            val ret = pca.tripReturn as FlightSegmentDetail
            FacebookEvents.logRoundTripPurchase(
                AppController.appContext,
                "flight",
                sourceVal,
                destVal,
                DateHelper.dateParseToString(source.departDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(source.arriveDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(ret.departDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(ret.arriveDate, "yyyy-MM-dd"),
                stats.finalPrice.intOrZero(),
                "IDR",
                pca.adultCount,
                pca.infantCount,
                pca.childCount
            )
        } else {
            FacebookEvents.logFlightPurchase(
                AppController.appContext,
                "flight",
                sourceVal,
                destVal,
                DateHelper.dateParseToString(source.departDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(source.arriveDate, "yyyy-MM-dd"),
                stats.finalPrice.intOrZero(),
                "IDR",
                pca.adultCount,
                pca.infantCount,
                pca.childCount
            )
        }
    }

    /**
     * Uses unpadded "d" and "M" patterns, so day 5 of month 3 gives "5" and "3", unlike the
     * zero-padded flight events.
     */
    private fun trackHotelReview(stats: WebViewPaymentAnalyticModelView) {
        val hotelDetail = order as HotelOrderDetail
        val ba = BrazeAnalytics
        val checkinDay = DateHelper.dateParseToString(hotelDetail.checkIn, "d")
        val checkoutDay = DateHelper.dateParseToString(hotelDetail.checkOut, "d")
        val checkinMonth = DateHelper.dateParseToString(hotelDetail.checkIn, "M")
        val checkoutMonth = DateHelper.dateParseToString(hotelDetail.checkOut, "M")
        val checkinYear = DateHelper.dateParseToString(hotelDetail.checkIn, "yyyy")
        val checkoutYear = DateHelper.dateParseToString(hotelDetail.checkOut, "yyyy")
        val nightCounts = hotelDetail.nightCount
        val district = hotelDetail.area
        val city = hotelDetail.city
        val country = "Indonesia"
        val hotelId = hotelDetail.id
        val price = stats.finalPrice.intOrZero()
        val image = hotelDetail.hotelImage
        val score = hotelDetail.score.numberOrZero().toString()
        val rating = hotelDetail.grade
        val customerId = hotelDetail.guestCount
        val name = hotelDetail.name
        val url = hotelDetail.hotelUrl
        ba.logInitiatedCheckoutHotel(
            checkinDay,
            checkoutDay,
            checkinMonth,
            checkoutMonth,
            checkinYear,
            checkoutYear,
            nightCounts,
            district,
            city,
            country,
            hotelId,
            price,
            image,
            rating,
            score,
            customerId,
            name,
            url
        )
    }

    /**
     * Logs the hotel checkout with check-in and check-out dates in yyyy-MM-dd format.
     */
    private fun trackHotelBooking() {
        val detail = order as HotelOrderDetail
        val checkin = DateHelper.dateParseToString(detail.checkIn, "yyyy-MM-dd")
        val checkout = DateHelper.dateParseToString(detail.checkOut, "yyyy-MM-dd")
        val country = "Indonesia"
        
        FacebookEvents.logHotelCheckout(
            AppController.appContext,
            "hotel",
            checkin,
            checkout,
            detail.id,
            detail.city,
            detail.area,
            country,
            detail.guestCount
        )
    }

    private fun trackHotelPurchase(stats: WebViewPaymentAnalyticModelView) {
        // This local shadows the order property for the rest of the method.
        val order = order as HotelOrderDetail
        val roomQuantity = order.roomCount
        val nights = order.nightCount
        val tag = "af_purchase"
        val itemId = order.id
        val itemType = "Hotel"
        val currency = stats.finalPrice.toString()
        // Rooms times nights: 2 rooms for 3 nights gives 6.
        val totalValue = roomQuantity * nights
        val transactionId = order.orderId
        val checkIn = DateHelper.dateParseToString(order.checkIn, "yyyy-MM-dd")
        val checkOut = DateHelper.dateParseToString(order.checkOut, "yyyy-MM-dd")
        val district = order.area
        val city = order.city
        val guest = order.guestCount
        val gender = stats.screenName ?: ""
        val language = stats.couponCode ?: ""
        val score = order.score?.toString() ?: ""
        val rating = order.grade.toString()
        val roomType = order.roomClass
        AppsFlyerEventLogger.logHotelPurchase(
            tag,
            itemId,
            itemType,
            currency,
            totalValue,
            transactionId,
            checkIn,
            checkOut,
            roomType,
            district,
            city,
            guest,
            score,
            gender,
            language,
            rating
        )
    }

    /**
     * Builds the hotel purchase event. The booking id is sent empty, and the payment type is
     * cleaned from the page's screen name.
     */
    private fun trackHotelFinish(stats: WebViewPaymentAnalyticModelView) {
        val orderDetail = order as HotelOrderDetail
        val bookingDay = DateHelper.dateParseToString(orderDetail.checkIn, "d")
        val returnDay = DateHelper.dateParseToString(orderDetail.checkOut, "d")
        val bookingMonth = DateHelper.dateParseToString(orderDetail.checkIn, "M")
        val returnMonth = DateHelper.dateParseToString(orderDetail.checkOut, "M")
        val bookingYear = DateHelper.dateParseToString(orderDetail.checkIn, "yyyy")
        val returnYear = DateHelper.dateParseToString(orderDetail.checkOut, "yyyy")
        val duration = orderDetail.nightCount
        val area = orderDetail.area
        val city = orderDetail.city
        val country = "Indonesia"
        val hotelId = orderDetail.id
        val price = stats.finalPrice.intOrZero()
        val image = orderDetail.hotelImage
        val score = orderDetail.score.numberOrZero().toString()
        val rating = orderDetail.grade
        val customerId = orderDetail.guestCount
        val name = orderDetail.name
        val discountCode = stats.couponCode ?: ""
        val paymentType = stats.screenName
        // previousScreen is "PaymentFinish" at this point, so "HotelPaymentFinishBankTransfer"
        // becomes "BankTransfer". Replacement is case-sensitive, and a null screen name ends up as
        // "".
        var cleanSource = paymentType?.replace("Hotel", "")?.replace(previousScreen, "")
        cleanSource = cleanSource ?: ""
        val orderID = ""
        val url = orderDetail.hotelUrl
        BrazeAnalytics.logHotelPurchase(
            bookingDay,
            returnDay,
            bookingMonth,
            returnMonth,
            bookingYear,
            returnYear,
            duration,
            area,
            city,
            country,
            hotelId,
            price,
            image,
            rating,
            score,
            customerId,
            name,
            0,
            discountCode,
            cleanSource,
            orderID,
            url
        )
    }

    private fun trackHotelSuccess(stats: WebViewPaymentAnalyticModelView) {
        val detail = order as HotelOrderDetail
        val start = DateHelper.dateParseToString(detail.checkIn, "yyyy-MM-dd")
        val end = DateHelper.dateParseToString(detail.checkOut, "yyyy-MM-dd")
        val country = "Indonesia"
        
        FacebookEvents.logHotelPurchase(
            AppController.appContext,
            "hotel",
            start,
            end,
            detail.id,
            detail.city,
            detail.area,
            country,
            detail.guestCount,
            stats.finalPrice.intOrZero(),
            "IDR"
        )
    }

    private fun trackHotelOrder(screen: String) {
        val orderDetail = order as HotelOrderDetail
        val orderId = orderDetail.orderId
        val hotelId = orderDetail.id
        val roomName = orderDetail.roomClass
        val planCode = orderDetail.planCode
        val checkIn = DateHelper.dateParseToString(orderDetail.checkIn, "yyyy-MM-dd")
        val checkOut = DateHelper.dateParseToString(orderDetail.checkOut, "yyyy-MM-dd")
        // The price is converted with toInt before logging.
        val totalPrice = orderDetail.finalPrice.toInt()
        val source = hotelParam ?: ""
        val guestCount = orderDetail.guestCount.toString()

        // Rooms and nights are joined with a dash: 2 rooms for 3 nights gives "2-3".
        val quantity = "${orderDetail.roomCount}-${orderDetail.nightCount}"

        // Parameters left out keep their declared defaults
        AnalyticsLogger.logBookingEvent(
            "Hotel",
            screen,
            checkInDate = checkIn,
            checkOutDate = checkOut,
            roomName = roomName,
            planCode = planCode,
            guestCount = guestCount,
            price = totalPrice,
            productId = hotelId,
            orderId = orderId,
            quantity = quantity,
            source = source
        )
    }

    /**
     * Despite their names, priceText and revenue hold the formatted departure and arrival dates.
     * The seat parameter covers both legs only for round trips.
     */
    private fun trackTrainPurchase(stats: WebViewPaymentAnalyticModelView) {
        val trainOrder = order as TrainOrder
        val leg = trainOrder.tripDepart
        val tripVal = if (trainOrder.isRoundTrip) 2 else 1
        val af = AppsFlyerEventLogger
        val eventName = "af_purchase_train"
        val typeName = "Train"
        val priceText = DateHelper.dateParseToString(leg.departDate, "yyyy-MM-dd")
        val revenue = DateHelper.dateParseToString(leg.arriveDate, "yyyy-MM-dd")
        val id_ = trainOrder.orderId
        var finalVal = af.buildSingleParam(leg.seatClass)
        if (trainOrder.isRoundTrip) {
            val resolve = trainOrder.tripReturn as TripSegment
            finalVal = af.buildRouteParams(leg.seatClass, resolve.seatClass)
        }
        af.logTransportPurchase(
            typeName,
            eventName,
            id_,
            stats.finalPrice.intOrZero(),
            priceText,
            revenue,
            leg.departCode,
            leg.arriveCode,
            trainOrder.adultCount,
            trainOrder.infantCount,
            finalVal,
            tripVal
        )
    }

    private fun trackTrainSuccess(trainStats: WebViewPaymentAnalyticModelView) {
        val resolve = (order as TrainOrder).tripDepart
        // The route label is built from the "TRN_" prefix and the departure and arrival codes.
        val formatRoute = FacebookEvents.formatRoute("TRN_", resolve.departCode, resolve.arriveCode)
        FacebookEvents.logProductPurchase(
            AppController.appContext,
            trainStats.finalPrice.intOrZero(),
            formatRoute
        )
    }

    /**
     * Restricted pages get the clear icon and all other pages get the left arrow; the two
     * conditions are complements, so exactly one branch runs.
     */
    private fun updateBackIcon(url: String) {
        when {
            paymentWebViewLogic.isRestrictedPage(url) -> view?.scrollTo(R.drawable.abc_ic_clear_material)
            !paymentWebViewLogic.isRestrictedPage(url) -> view?.scrollTo(com.valteria.android.R.drawable.arrow_left)
        }
    }

    private fun updateNavigationVisibility(flag: String) {
        // "1" in any case blocks; any other payload, including "0", unblocks. The loading state
        // follows the opposite of isBlocked.
        isBlocked = flag.equals("1", true)
        view?.setLoading(!isBlocked)
    }

    /**
     * Adds device_origin=android only when the parameter is absent: a URL ending in pay?a=1
     * becomes pay?a=1&device_origin=android, while an existing value is kept.
     */
    private fun appendDeviceOrigin(url: String): String {
        var resultUrl = url
        val uri = Uri.parse(url)
        if (uri.getQueryParameter("device_origin") == null) {
            val newUri = uri.buildUpon().appendQueryParameter("device_origin", "android").build()
            resultUrl = newUri.toString()
        } else {
            resultUrl = uri.toString()
        }
        return resultUrl
    }

    /**
     * Builds the tracking JSON and passes it through Helper.encryptWithRandomIv on every call. The
     * result is appended as app_params only when that parameter is absent; Uri.Builder encodes the
     * value.
     */
    private fun appendAppParams(url: String): String {
        val trackUrl = buildTrackParams()
        val trackUrlEncrypt = Helper.encryptWithRandomIv(trackUrl)
        var resultUrl = url
        val uri = Uri.parse(url)

        if (uri.getQueryParameter("app_params") == null) {
            resultUrl = uri.buildUpon().appendQueryParameter("app_params", trackUrlEncrypt).build().toString()
        } else {
            resultUrl = uri.toString()
        }

        return resultUrl
    }

    /**
     * Wraps the optional fields in one object:
     * {"trackParams":{"seat_class":"...","customer_id":"..."}}. The key order follows HashMap and
     * is not fixed. For non-flight orders only customer_id and device_id can appear.
     */
    private fun buildTrackParams(): String {
        val trackParams = HashMap<String, Any>()
        val paramsMap = HashMap<String, Any>()

        val priceAlert = order as? PriceChangeAlert
        val departTrip = priceAlert?.tripDepart as? FlightSegmentDetail
        val returnTrip = priceAlert?.tripReturn as? FlightSegmentDetail
        // Receives null trip data for non-flight orders; provider_id is added only when the result
        // is non-empty.
        val providerLogic = paymentWebViewLogic.joinNonNullNames(priceAlert?.isRoundTrip, departTrip, returnTrip)

        // search_value is added only when it is present and non-empty.
        if (priceAlert?.searchValue.isNotNull() && (priceAlert?.searchValue?.let { it.length > 0 }).orFalse()) {
            val search = priceAlert?.searchValue ?: ""
            paramsMap["search_value"] = search
        }

        if (providerLogic.length != 0) paramsMap["provider_id"] = providerLogic

        if (departTrip?.seatClass.isNotNull() && departTrip?.seatClass?.isNotNull().orFalse()) {
            val seatClass = departTrip?.seatClass ?: ""
            paramsMap["seat_class"] = seatClass
        }

        // customer_id and device_id are added only when non-empty.
        if (LoginSession.getSafeId().length != 0) paramsMap["customer_id"] = LoginSession.getSafeId()

        if (AdvertisingHelper.getAdsId().length != 0) paramsMap["device_id"] = AdvertisingHelper.getAdsId()

        trackParams["trackParams"] = paramsMap

        return Gson().toJson(trackParams).toString()
    }

    private fun resetSession() {
        val flags = FlagStore
        // Sets the shared FlagStore flags to first true and second false; it runs whenever the
        // purchase-finish page is reached.
        flags.firstFlag = true
        flags.secondFlag = false
    }

    /**
     * A null or empty URL does nothing. Otherwise device_origin and then app_params are appended,
     * and the second appendAppParams pass leaves the URL as it is, because app_params is already
     * present.
     */
    private fun openPaymentUrl(targetUrl: String?, abTestFlag: Boolean) {
        if (targetUrl.isNullOrEmpty()) return

        var finalUrl = appendAppParams(appendDeviceOrigin(targetUrl))
        finalUrl = appendAppParams(finalUrl)
        // With complete credentials, the view receives the safe id and token along with the URL;
        // otherwise only the URL and the flag are sent.
        if (LoginSession.isCredentialsComplete()) {
            val id = LoginSession.getSafeId()
            val token = LoginSession.getToken()
            view?.showConfirmation(finalUrl, id, token, abTestFlag)
        } else {
            view?.updateTitle(finalUrl, abTestFlag)
        }
    }

    private fun handleBackPress() {
        // Only a price-change order with a pending snackbar compares prices. isGreater on the old
        // and new prices decides between showTitle and openLink, both given the description from
        // the Intent.
        if (hasPriceChange && showSnackbar) {
            val order = order as PriceChangeAlert
            val cost = order.priceChangeDetail
            val original = cost?.priceOld.intOrZero()
            val updated = cost?.priceNew.intOrZero()
            if (paymentWebViewLogic.isGreater(original, updated)) {
                view?.showTitle(description)
            } else {
                view?.openLink(description)
            }
        } else {
            hideProgress()
        }
    }

    /**
     * Logged-in users get isLogin 1, and otherwise it keeps its default. Source and final-price
     * flag are always set, so variant 2 yields abTestVariant 2, source "android" and isFinalPrice
     * 1.
     */
    private fun buildWebViewParamJson(variant: Int): String {
        val params = AnalyticsPayload()
        
        if (LoginSession.isCredentialsComplete()) {
            params.isLogin = 1
        }
        
        params.abTestVariant = variant
        params.source = "android"
        params.isFinalPrice = 1
        
        return Gson().toJson(params)
    }
}
