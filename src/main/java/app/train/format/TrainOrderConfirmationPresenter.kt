/*
 * Holds one train order for a booking-confirmation popup, pushes its formatted outbound and return
 * legs to a TripListener, and sends analytics and AppsFlyer events about it. bindOrderDetail must
 * come first: it stores the order and caches the first outbound leg's route code, train id, name
 * and adult price, which the other methods read. sendOrderEvents loads the return leg and return
 * train name, so for round trips trackScreen should follow it. Within trackScreen the booking
 * event runs first because it rewrites trainId, trainName and returnRouteCode, and the purchase
 * and checkout events read the rewritten values.
 */
package app.train.format

import android.os.Bundle
import com.valteria.android.AppController
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.model.train.TrainOrderDetailModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import app.core.BaseComponent
import javax.inject.Inject

class TrainOrderConfirmationPresenter(trainOrderConfirmationContract: TripListener) : BaseComponent() {

    /**
     * Filled by the inject call in init; sendOrderEvents uses it for every date, route-time and
     * passenger text it sends to the contract.
     */
    @Inject lateinit var trainOrderConfirmationLogic: TrainTripFormatter

    private var contract: TripListener = trainOrderConfirmationContract
    private var trainOrderDetail: TrainOrderDetailModelView? = null
    private var trainTripDetail: TrainTripDetailModelView? = null
    private var routeCode: String = ""
    private var trainId: String? = null
    private var trainName: String? = null
    private var priceAdult: Long? = null
    /**
     * Starts as a fresh instance rather than null and is replaced only in sendOrderEvents, so
     * return-leg values read before that call come from this default object.
     */
    private var returnTripDetail: TrainTripDetailModelView? = TrainTripDetailModelView()
    /**
     * Set only by sendBookingEvent on a round trip that has return legs; trackPurchase reads it
     * for the return item.
     */
    private var returnRouteCode: String = ""
    /**
     * Set only by sendOrderEvents; empty until then.
     */
    private var returnTrainName: String = ""

    init {
        // Runs after the property initializers, so contract is already assigned; it fills
        // trainOrderConfirmationLogic before any method can use it.
        AppController.appComponent.inject(this)
    }

    /**
     * Sends the booking event only when outbound legs exist. Prices are the adult fare times
     * passengerCount: priceAdult 150000 with 2 passengers gives "300000", while a null priceAdult
     * leaves departPrice null and the template sends "null". The return price and ddAzureID stay 0
     * and empty unless the order is a round trip with return legs.
     */
    private fun sendBookingEvent() {
        val isDepartDetailsNull = trainOrderDetail?.trip?.departs.isNullOrEmpty()
        var departPrice: Long? = null
        if (!isDepartDetailsNull) {
            val adultPrice = priceAdult

            if (adultPrice != null) {
                departPrice = adultPrice * trainOrderDetail?.passengerCount.intOrZero()
            }

            var returnPrice: Long = 0

            val departDateTime = DateHelper.dateParseToString(trainTripDetail?.departDate, "yyyy-MM-dd HH:mm:ss")

            val adultNumber = trainOrderDetail?.tripSearch?.adultNumber
            val infantNumber = trainOrderDetail?.tripSearch?.infantNumber
            // A null count prints as "null"; 2 adults and 1 infant give "2/1".
            val passengerCountInfo = "$adultNumber/$infantNumber"

            var ddAzureID = ""
            val isReturnDetailsNull = trainOrderDetail?.trip?.returns.isNullOrEmpty()
            if (trainOrderDetail?.isRoundTrip.booleanOrFalse() && !isReturnDetailsNull) {
                // Overwrites the cached outbound values with joined forms, e.g. ids "10" and "11"
                // become "10-11"; trackPurchase and trackInitiatedCheckout later read these joined
                // values.
                trainId = "$trainId-${returnTripDetail?.train?.id}"
                trainName = "$trainName-$returnTrainName"
                returnRouteCode = "${returnTripDetail?.departStation?.code}-${returnTripDetail?.arrivalStation?.code}"

                val returnPriceLong = returnTripDetail?.train?.priceAdult.longOrZero()
                returnPrice = returnPriceLong * trainOrderDetail?.passengerCount.intOrZero()

                ddAzureID = DateHelper.dateParseToString(returnTripDetail?.departDate, "yyyy-MM-dd HH:mm:ss")
            }

            val priceInDouble = "$departPrice"
            val returnPriceInDouble = "$returnPrice"

            AnalyticsTracker.logSixteenFieldEvent("Train",
                    "TrainPopupBookingConfirmation",
                    trainId, trainName,
                    routeCode,
                    returnRouteCode,
                    priceInDouble, returnPriceInDouble, departDateTime,
                    ddAzureID,
                    "", "",
                    passengerCountInfo,
                    "", "",
                    trainOrderDetail?.orderNumber
            )
        }
    }

    /**
     * Runs only when the first and last outbound legs are non-null. A one-way order sends single
     * values and one order; a round trip replaces content id, price and class with paired outbound
     * and return values and reports two orders.
     */
    private fun trackInitiatedCheckout() {
        val isDepartDetailsNull = trainOrderDetail?.trip?.departs.isNullOrEmpty()
        if (!isDepartDetailsNull) {
            if (trainOrderDetail?.trip?.departs?.get(0) != null &&
                    trainOrderDetail?.trip?.departs?.size?.let { trainOrderDetail?.trip?.departs?.get(it - 1) } != null) {

                val isRoundTrip = trainOrderDetail?.isRoundTrip.booleanOrFalse()

                // Event values; all three are replaced with two-route values for a round trip
                var purchaseContentID = AppsFlyerEventLogger.buildSingleParam(trainName + " " + trainId)
                var purchaseVV = AppsFlyerEventLogger.buildSingleParam(priceAdult.toString())
                var orderCategoryVV = AppsFlyerEventLogger.buildSingleParam(trainTripDetail?.train?.mainClass ?: "")

                var numberOfOrders = 1

                if (isRoundTrip) {
                    numberOfOrders = 2

                    purchaseContentID = AppsFlyerEventLogger.buildRouteParams(trainName + " " + trainId,
                            returnTrainName + " " + returnTripDetail?.train?.id)
                    purchaseVV = AppsFlyerEventLogger.buildRouteParams(priceAdult.toString(), returnTripDetail?.train?.priceAdult.toString())
                    orderCategoryVV = AppsFlyerEventLogger.buildRouteParams(trainTripDetail?.train?.mainClass ?: "", returnTripDetail?.train?.mainClass ?: "")

                }

                // Values that will never change
                val ddForwardDepDate = DateHelper.dateParseToString(trainTripDetail?.departDate, "yyyy-MM-dd")
                // Arrival comes from the last outbound leg, so a trip with several legs reports
                // its final arrival, while departure comes from the first leg.
                val ddForwardArrDate = DateHelper.dateParseToString((trainOrderDetail?.trip?.departs?.get(trainOrderDetail?.trip?.departs?.size.intOrZero() - 1) as? TrainTripDetailModelView)?.arriveDate, "yyyy-MM-dd")
                // For a one-way order the return dates repeat the outbound ones: departure from
                // the first outbound leg, arrival from the last outbound leg.
                val ddReturnDepDate = DateHelper.dateParseToString((if (isRoundTrip) returnTripDetail else trainTripDetail)?.departDate, "yyyy-MM-dd")
                val ddReturnArrDate = DateHelper.dateParseToString(((if (isRoundTrip) trainOrderDetail?.trip?.returns else trainOrderDetail?.trip?.departs)?.lastOrNull() as? TrainTripDetailModelView)?.arriveDate, "yyyy-MM-dd")

                // Origin and destination come from the first outbound leg only.
                val purchaseOrigin = trainTripDetail?.departStation?.code ?: ""
                val purchaseDestination = trainTripDetail?.arrivalStation?.code ?: ""

                AppsFlyerEventLogger.logTransportInitiatedCheckout("Train",
                        "af_initiated_checkout_train",
                        purchaseContentID,
                        ddForwardDepDate,
                        ddForwardArrDate,
                        ddReturnDepDate,
                        ddReturnArrDate,
                        purchaseVV,
                        purchaseOrigin,
                        purchaseDestination,
                        trainOrderDetail?.adultCount.intOrZero(),
                        trainOrderDetail?.infantCount.intOrZero(),
                        orderCategoryVV,
                        numberOfOrders
                )
            }
        }
    }

    /**
     * Builds one "direct" item for the outbound train, plus a "return" item on round trips, each
     * with quantity 1 in IDR, then logs the purchase with the order's totalPrice. Unlike the
     * checkout event, both dates and both stations come from the first outbound leg, and the
     * round-trip flag is sent as "1" or "0".
     */
    private fun trackPurchase() {
        val itemsSet = ArrayList<Bundle>()

        val isRoundTrip = if (trainOrderDetail?.isRoundTrip.booleanOrFalse()) "1" else "0"

        var purchaseContentID2 = routeCode
        // toString turns a null name into "null"; the extra text becomes name, a space, then id.
        var trainNameExtra = trainName.toString()

        trainNameExtra += " $trainId"
        itemsSet.add(AnalyticsTracker.buildTravelItemBundleAlt(purchaseContentID2, trainName,
                trainNameExtra,"direct", priceAdult?.toDouble(), trainTripDetail?.train?.mainClass , 1, "IDR"))

        // ROUND TRIP SUPPORT
        if (trainOrderDetail?.isRoundTrip.booleanOrFalse()) {
            trainNameExtra = returnTrainName
            trainNameExtra += " ${returnTripDetail?.train?.id}"
            purchaseContentID2 = returnRouteCode
            itemsSet.add(AnalyticsTracker.buildTravelItemBundleAlt(purchaseContentID2, returnTrainName, trainNameExtra,"return", returnTripDetail?.train?.priceAdult?.toDouble(), returnTripDetail?.train?.mainClass, 1, "IDR"))
        }

        val totalPrice = trainOrderDetail?.totalPrice

        val ddForwardDepDate = DateHelper.dateParseToString(trainTripDetail?.departDate, "yyyy-MM-dd")
        val ddForwardArriDate = DateHelper.dateParseToString(trainTripDetail?.arriveDate, "yyyy-MM-dd")
        // Passenger count, 0 when absent, widened to Long for the event.
        val purchaseLength = trainOrderDetail?.passengerCount.intOrZero().toLong()

        val purchaseOrigin = trainTripDetail?.departStation?.code
        val purchaseDestin = trainTripDetail?.arrivalStation?.code

        AnalyticsTracker.logPurchaseEventReordered("Train",
                itemsSet, totalPrice, "IDR",
                ddForwardDepDate,
                ddForwardArriDate,
                purchaseLength, purchaseOrigin, purchaseDestin, isRoundTrip)
    }

    /**
     * The screen event is logged before the booking event, which also updates the shared trip
     * fields.
     */
    private fun trackPopupView() {
        AnalyticsTracker.logScreenOnlyEvent("TrainPopupBookingConfirmation");
        sendBookingEvent()
    }

    /**
     * Caches the first outbound leg and values taken from it. The leg is null when the element is
     * not a TrainTripDetailModelView, and the route code then reads "null-null"; station codes
     * "GMR" and "BD" give "GMR-BD".
     */
    fun bindOrderDetail(trainOrderDetail: TrainOrderDetailModelView?) {
        this.trainOrderDetail = trainOrderDetail
        trainTripDetail = trainOrderDetail?.trip?.departs?.get(0) as? TrainTripDetailModelView
        routeCode = "${trainTripDetail?.departStation?.code}-${trainTripDetail?.arrivalStation?.code}"
        trainId = trainTripDetail?.train?.id
        trainName = trainTripDetail?.train?.name
        priceAdult = trainTripDetail?.train?.priceAdult
    }

    /**
     * Re-reads the first outbound leg and pairs it with the last outbound leg for route times,
     * sending it only when trainName is set. On round trips it then sends the return leg, and it
     * always ends with the passenger summary.
     */
    fun sendOrderEvents() {
        trainTripDetail = trainOrderDetail?.trip?.departs?.get(0) as? TrainTripDetailModelView
        // size minus 1 picks the last outbound leg; with a single leg this is the same element as
        // the first.
        val trainTripDetailArrival = trainOrderDetail?.trip?.departs?.size?.minus(1)?.let { trainOrderDetail?.trip?.departs?.get(it) } as? TrainTripDetailModelView

        trainName?.let {
            contract.onTripChanged(it,
                    trainOrderConfirmationLogic.formatDepartDate(trainTripDetail),
                    trainOrderConfirmationLogic.formatRouteTimes(trainTripDetail, trainTripDetailArrival)
            )
        }
        if (trainOrderDetail?.isRoundTrip.booleanOrFalse()) {
            // returnTripDetail is replaced here. If returns is null or empty, it becomes null, and
            // the return fields then format as null.
            returnTripDetail = trainOrderDetail?.trip?.returns?.getOrNull(0) as? TrainTripDetailModelView
            // getOrNull yields null for empty returns instead of failing; with one return leg,
            // first and last are the same element.
            val returnTripDetailArrival = trainOrderDetail?.trip?.returns?.size?.let { trainOrderDetail?.trip?.returns?.getOrNull(it - 1) } as? TrainTripDetailModelView
            returnTrainName = returnTripDetail?.train?.name ?: ""
            contract.onTripSelected(returnTrainName,
                    trainOrderConfirmationLogic.formatDepartDate(returnTripDetail),
                    trainOrderConfirmationLogic.formatRouteTimes(returnTripDetail, returnTripDetailArrival))
        }
        contract.onDateSelected(trainOrderConfirmationLogic.formatPassengerSummary(trainOrderDetail))
    }

    /**
     * Order matters: trackPopupView sets returnRouteCode and the joined trainId and trainName that
     * the two following calls read.
     */
    fun trackScreen() {
        trackPopupView()
        trackPurchase()
        trackInitiatedCheckout()
    }

    /**
     * Passes the caller's string through unchanged as the event value.
     */
    fun trackConfirmEvent(isConfirm: String) {
        AnalyticsTracker.logStringPairEventV("TrainPopupBookingConfirmationEvent", isConfirm)
    }
}
