/*
 * Turns a flight booking's order, search and segment data into analytics events for AppsFlyer,
 * Braze, Facebook, EventTracker and AnalyticsTracker. Callers set orderDetail and searchModel
 * first. They call loadTripDetails next, because the private build helpers read the four cached
 * segment fields and return empty parts until those are filled. Some trackers read
 * orderDetail.trip directly instead and guard on it themselves, namely trackFlightOrder,
 * trackPurchase, trackPriceChange, trackPriceAlert and trackFlightItem. Round trips are detected
 * in three ways: orderDetail.isRoundTrip, tripSearch.isRoundTrip in trackPurchase, and flightType
 * "return" plus a set itemModel in the price events.
 */
package garratec

import android.os.Bundle
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.BrazeAnalytics
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.EventTracker
import com.valteria.android.helpers.FacebookEvents
import com.valteria.android.helpers.SharedPrefsHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.helpers.orFalse
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.flightbooking.PriceDetailModelView
import app.flight.util.FlightUtils

/**
 * Holds mutable per-booking state, so one instance should be fed the data of one booking before
 * its track methods run.
 */
class FlightBookingTracker {

    /**
     * The main data source for every event; most paths return early or fall back to empty strings
     * while it is null.
     */
    var orderDetail: FlightOrderDetailModelView? = null
    /**
     * Starts as a fresh default instance, never null; supplies search dates, passenger counts,
     * flightType and the from/to pair.
     */
    var searchModel: FlightSearchModelView = FlightSearchModelView()

    /**
     * Read only as a non-null gate that enables the return-leg fields in trackPriceChange and
     * trackPriceAlert.
     */
    private var itemModel: FlightItemModelView? = null
    /**
     * The four segment caches are written only by loadTripDetails and keep their old values if
     * orderDetail is later replaced without calling it again.
     */
    private var departTrip: FlightTripDetailModelView? = null
    private var lastDepartTrip: FlightTripDetailModelView? = null
    private var firstReturnTrip: FlightTripDetailModelView? = null
    private var lastReturnTrip: FlightTripDetailModelView? = null

    // region Private helper methods

    private fun buildFlightNumber(): String {
        // Round trip joins the first depart and first return flight numbers, for example
        // "GA100-GA200". A missing return segment gives the text null after the dash, by Kotlin
        // string concatenation.
        var number = ""
        if (isRoundTrip()) {
            number = departTrip?.flightNumber ?: number
            number += "-" + firstReturnTrip?.flightNumber
        } else {
            number = departTrip?.flightNumber ?: number
        }
        return number
    }

    private fun buildDepartDate(): String {
        // Full timestamp pattern; a null date or a null parse result becomes "".
        return DateHelper.dateParseToString(departTrip?.departDate, "yyyy-MM-dd HH:mm:ss") ?: ""
    }

    private fun buildRoute(): String {
        // Spans the whole outbound journey: origin of the first depart segment to arrival of the
        // last, for example "CGK-" plus the last segment's code.
        val origin = departTrip?.departAirport?.code ?: ""
        val destination = lastDepartTrip?.arrivalAirport?.code ?: ""
        return "$origin-$destination"
    }

    /**
     * toInt truncates toward zero, so 1250000.75 becomes 1250000.
     */
    private fun getDepartPrice(): Int = orderDetail?.priceDepart.doubleOrZero().toInt()

    /**
     * Null for one-way trips, and also null on a round trip whose priceReturn is null, since let
     * runs only on a non-null value.
     */
    private fun getReturnPrice(): Int? =
        if (isRoundTrip()) {
            orderDetail?.priceReturn?.let { it.doubleOrZero().toInt() }
        } else null

    /**
     * Uses the vendor codes of the depart and return item pages. On a round trip the dash is
     * always added, so a missing return vendor yields "A-".
     */
    private fun buildVendorCode(): String {
        var code = ""
        if (isRoundTrip()) {
            code = orderDetail?.itemPageModelViewDepart?.vendorCode ?: code
            code += "-" + (orderDetail?.itemPageModelViewReturn?.vendorCode ?: "")
        } else {
            code = orderDetail?.itemPageModelViewDepart?.vendorCode ?: code
        }
        return code
    }

    /**
     * Empty for one-way trips; otherwise the first return segment's departure timestamp, or ""
     * when it is missing.
     */
    private fun buildReturnDepartDate(): String {
        var date = ""
        if (isRoundTrip()) {
            date = DateHelper.dateParseToString(firstReturnTrip?.departDate, "yyyy-MM-dd HH:mm:ss") ?: date
        }
        return date
    }

    /**
     * Mirrors buildRoute for the return journey, from the first return segment's origin to the
     * last return segment's arrival.
     */
    private fun buildReturnRoute(): String {
        var route = ""
        if (isRoundTrip()) {
            val origin = firstReturnTrip?.departAirport?.code ?: ""
            val destination = lastReturnTrip?.arrivalAirport?.code ?: ""
            route = "$origin-$destination"
        }
        return route
    }

    /**
     * Only the two literal keys are recognized, and any other selection yields "". The depart key
     * uses the order's stored search value, while the return key rebuilds it from searchModel.
     */
    private fun buildSearchValue(selection: String): String {
        var value = ""
        when (selection) {
            "selectedDepart" -> value = orderDetail?.searchValue ?: value
            "selectedReturn" -> value = "${searchModel.from}-${searchModel.to}"
        }
        return value
    }

    /**
     * Counts come from orderDetail.tripSearch, not searchModel, for example "2/1/0". Null counts
     * are interpolated as the text null.
     */
    private fun buildPassengerCount(): String {
        val adultNumber = orderDetail?.tripSearch?.adultNumber
        val childNumber = orderDetail?.tripSearch?.childNumber
        val infantNumber = orderDetail?.tripSearch?.infantNumber
        return "$adultNumber/$childNumber/$infantNumber"
    }

    private fun isRoundTrip(): Boolean = orderDetail?.isRoundTrip.orFalse()

    // endregion

    private fun trackDepartures() {
        // Sends the add-to-cart event only when at least one depart segment exists; the content
        // list is built from the whole orderDetail.
        val departs = orderDetail?.trip?.departs
        if (departs?.isNotEmpty() == true) {
            val eventItems = AppsFlyerEventLogger.buildFlightContentList(orderDetail)
            AppsFlyerEventLogger.logAddToCartProducts(eventItems)
        }
    }

    private fun trackFlightOrder() {
        // Three guards stop the Braze event when there is no trip, no depart list or an empty one.
        val trip = orderDetail?.trip ?: return
        val departs = trip.departs ?: return
        if (departs.isEmpty()) return

        // Hard casts: a depart element of another type throws here, while the return flight uses a
        // safe cast and may be null.
        val departFlight = departs.first() as FlightTripDetailModelView
        // lastOrNull cannot be null here because the list was checked non-empty above; a
        // one-segment trip makes first and last the same flight.
        val lastDepartFlight = departs.lastOrNull() as FlightTripDetailModelView
        // Without a return segment, every return-side field below falls back to "".
        val returnFlight = trip.returns?.firstOrNull() as? FlightTripDetailModelView

        val tripType = if (searchModel.isInternationalTrip.orFalse()) "international" else "domestic"
        // Day, month and year are split from searchModel's search dates, not from the segment
        // dates, each as a separate string.
        val departDay = DateHelper.dateParseToString(searchModel.departureDate, "dd") ?: ""
        val returnDay = DateHelper.dateParseToString(searchModel.returnDate, "dd") ?: ""
        val departMonth = DateHelper.dateParseToString(searchModel.departureDate, "MM") ?: ""
        val returnMonth = DateHelper.dateParseToString(searchModel.returnDate, "MM") ?: ""
        val departYear = DateHelper.dateParseToString(searchModel.departureDate, "yyyy") ?: ""
        val returnYear = DateHelper.dateParseToString(searchModel.returnDate, "yyyy") ?: ""
        // Both prices are added regardless of trip type, for example 500000 + 450000 giving
        // "950000". A one-way order with no return price adds 0.
        val departPrice = orderDetail?.priceDepart?.toInt().intOrZero()
        val returnPrice = orderDetail?.priceReturn?.toInt().intOrZero()
        val totalPrice = (departPrice + returnPrice).toString()
        val origin = departFlight.departAirport?.code ?: ""
        val destination = lastDepartFlight.arrivalAirport?.code ?: ""
        val originDetail = departFlight.departAirport?.area ?: ""
        val destinationDetail = lastDepartFlight.arrivalAirport?.area ?: ""
        val adultPassenger = searchModel.numAdult.intOrZero().toString()
        val childrenPassenger = searchModel.numChild.intOrZero().toString()
        val infantPassenger = searchModel.numInfant.intOrZero().toString()
        // The flag comes from searchModel.flightType, not from orderDetail.isRoundTrip.
        val isReturnMembership = searchModel.flightType == "return"
        val departFlightNumber = departFlight.flightNumber
        val returnFlightNumber = returnFlight?.flightNumber ?: ""
        val departAirlineCode = departFlight.airline?.airlineCode ?: ""
        val returnAirlineCode = returnFlight?.airline?.airlineCode ?: ""
        val departFlightClass = departFlight.flightClass
        val returnFlightClass = returnFlight?.flightClass ?: ""

        BrazeAnalytics.logFlightDetail(
            departDay, departMonth, departYear,
            returnDay, returnMonth, returnYear,
            tripType, totalPrice,
            origin, destination,
            originDetail, destinationDetail,
            adultPassenger, childrenPassenger, infantPassenger,
            isReturnMembership, departFlightNumber, returnFlightNumber,
            departAirlineCode, returnAirlineCode,
            departFlightClass, returnFlightClass
        )
    }

    private fun trackPurchase() {
        val trip = orderDetail?.trip ?: return
        val departs = trip.departs ?: return
        if (departs.isEmpty()) return

        // Both content IDs are resolved from the first depart segment, differing only in the
        // boolean flag.
        val departFlight = departs.firstOrNull() as? FlightTripDetailModelView
        val contentIdDepart = FacebookEvents.resolveAirportCode(true, departFlight)
        val contentIdReturn = FacebookEvents.resolveAirportCode(false, departFlight)

        // Round trip here is read from tripSearch. The return event is sent only when return
        // segments exist and both the first departure date and the last arrival date are present.
        if (orderDetail?.tripSearch?.isRoundTrip.orFalse()) {
            val returns = trip.returns
            if (returns?.isNotEmpty() == true) {
                val returnDepartDate = returns.first().departDate
                val returnArriveDate = returns.last().arriveDate
                if (returnDepartDate != null && returnArriveDate != null) {
                    FacebookEvents.logRoundTripContentView(
                        AppController.instance,
                        "flight",
                        contentIdDepart,
                        contentIdReturn,
                        DateHelper.dateParseToString(departs.first().departDate, "yyyy-MM-dd"),
                        DateHelper.dateParseToString(departs.last().arriveDate, "yyyy-MM-dd"),
                        DateHelper.dateParseToString(returns.first().departDate, "yyyy-MM-dd"),
                        DateHelper.dateParseToString(returns.last().arriveDate, "yyyy-MM-dd"),
                        searchModel.numAdult.intOrZero(),
                        searchModel.numInfant.intOrZero(),
                        searchModel.numChild.intOrZero()
                    )
                    // Returning prevents the one-way event from also firing for the same booking.
                    return
                }
            }
        }

        // A round trip whose return data was incomplete fails this check too, so in that case
        // neither Facebook event is sent.
        if (!orderDetail?.tripSearch?.isRoundTrip.orFalse()) {
            FacebookEvents.logFlightContentView(
                AppController.instance,
                "flight",
                contentIdDepart,
                contentIdReturn,
                DateHelper.dateParseToString(departs.first().departDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(departs.last().arriveDate, "yyyy-MM-dd"),
                searchModel.numAdult.intOrZero(),
                searchModel.numInfant.intOrZero(),
                searchModel.numChild.intOrZero()
            )
        }
    }

    /**
     * Nullable, so passing null turns the return-leg branches of the price events back off.
     */
    fun setItemModel(item: FlightItemModelView?) {
        this.itemModel = item
    }

    /**
     * Must run after orderDetail is assigned and before any method that uses the build helpers.
     * Safe casts leave a field null for a missing segment or an element of another type.
     */
    fun loadTripDetails() {
        departTrip = orderDetail?.trip?.departs?.firstOrNull() as? FlightTripDetailModelView
        lastDepartTrip = orderDetail?.trip?.departs?.lastOrNull() as? FlightTripDetailModelView
        firstReturnTrip = orderDetail?.trip?.returns?.firstOrNull() as? FlightTripDetailModelView
        lastReturnTrip = orderDetail?.trip?.returns?.lastOrNull() as? FlightTripDetailModelView
    }

    /**
     * Each step checks its own preconditions, so one failing guard does not stop the others; the
     * call order fixes the order in which events reach the SDKs.
     */
    fun trackBookingEvents() {
        trackDepartures()
        trackPurchase()
        trackFlightOrder()
    }

    /**
     * isDepartSelected is expected to be "selectedDepart" or "selectedReturn"; anything else sends
     * an empty search value.
     */
    fun trackBookingComplete(isDepartSelected: String) {
        val departDate = buildDepartDate()
        val departPrice = getDepartPrice()
        val route = buildRoute()
        val passengerCount = buildPassengerCount()
        val flightNumber = buildFlightNumber()
        val vendorCode = buildVendorCode()
        val returnRoute = buildReturnRoute()
        val returnDepartDate = buildReturnDepartDate()
        val returnPrice = getReturnPrice()
        // Seat class always comes from the first depart segment, even on round trips.
        val seatClass = FlightUtils.normalizeSeatClass(departTrip?.flightClass ?: "")

        EventTracker.logClickButton(
            "FlightBookingCompleteData",
            "Flight",
            flightNumber,
            buildSearchValue(isDepartSelected),
            departDate,
            returnDepartDate,
            route,
            returnRoute,
            departPrice,
            totalGuest = passengerCount,
            providerId = vendorCode,
            clickValue = "flight_detail",
            returnPrice = returnPrice,
            seatClass = seatClass
        )
    }

    /**
     * Same payload as trackBookingComplete but logged as a screen open, with the search value
     * taken directly from orderDetail whatever leg was selected.
     */
    fun trackBookingSummary() {
        val departDate = buildDepartDate()
        val departPrice = getDepartPrice()
        val route = buildRoute()
        val passengerCount = buildPassengerCount()
        val flightNumber = buildFlightNumber()
        val vendorCode = buildVendorCode()
        val returnRoute = buildReturnRoute()
        val returnDepartDate = buildReturnDepartDate()
        val returnPrice = getReturnPrice()
        val seatClass = FlightUtils.normalizeSeatClass(departTrip?.flightClass ?: "")

        EventTracker.logOpenScreen(
            "Flight",
            "FlightBookingCompleteData",
            route,
            returnRoute,
            departDate,
            returnDepartDate,
            totalGuest = passengerCount,
            searchValue = orderDetail?.searchValue ?: "",
            departPrice = departPrice,
            returnPrice = returnPrice,
            productId = flightNumber,
            providerId = vendorCode,
            seatClass = seatClass
        )
    }

    /**
     * Tracks a price change of the selected flights with the given prices and vendors
     */
    fun trackPriceChange(
        successPriceDepart: Int,
        successPriceReturn: Int,
        failurePriceDepart: Int,
        failurePriceReturn: Int,
        departVendor: String,
        returnVendor: String
    ) {
        // Stops without logging if the depart list is null or empty.
        val departs = orderDetail?.trip?.departs ?: return
        if (departs.isEmpty()) return

        // Both values serve only as guards: the event is skipped when the first segment lacks a
        // departure date or the last lacks an arrival date.
        val originDate = departs.firstOrNull()?.departDate ?: return
        val destinationDate = departs.lastOrNull()?.arriveDate ?: return

        val departFlight = departs.firstOrNull() as? FlightTripDetailModelView
        // Unlike buildRoute, this pair uses the first segment's own departure and arrival
        // airports, so a connecting trip reports only its first leg.
        val departCityPair = AppController.instance.getString(
            R.string.common_message_2_texts_dashed_tmpl_abrv,
            departFlight?.departAirport?.code,
            departFlight?.arrivalAirport?.code
        )

        // Counts from searchModel, in adult/child/infant order, for example "2/0/1".
        val adultNumber = "${searchModel.numAdult}/${searchModel.numChild}/${searchModel.numInfant}"
        // A hard cast on the first element, which throws for any other element type.
        var flightNumber = (departs[0] as FlightTripDetailModelView).flightNumber
        val departDate = DateHelper.dateParseToString(departFlight?.departDate, "yyyy-MM-dd")

        var returnCityPair = ""
        var returnDate = ""
        var finalDepartVendor = departVendor

        // Return-leg fields stay empty unless the search is a return search and an item model has
        // been set.
        if (searchModel.flightType == "return" && itemModel != null) {
            val returnFlight = orderDetail?.trip?.returns?.firstOrNull() as? FlightTripDetailModelView
            returnCityPair = AppController.instance.getString(
                R.string.common_message_2_texts_dashed_tmpl_abrv,
                returnFlight?.departAirport?.code,
                returnFlight?.arrivalAirport?.code
            )
            // The flight number becomes the depart and return numbers joined through the same
            // string resource.
            flightNumber = AppController.instance.getString(
                R.string.common_message_2_texts_dashed_tmpl_abrv,
                flightNumber,
                returnFlight?.flightNumber
            )
            returnDate = DateHelper.dateParseToString(returnFlight?.departDate, "yyyy-MM-dd")
            finalDepartVendor = AppController.instance.getString(
                R.string.common_message_2_texts_dashed_tmpl_abrv,
                departVendor,
                returnVendor
            )
        }

        // The first argument is the AppsFlyer ID read from shared preferences; the last field is
        // always sent empty.
        AnalyticsTracker.logFifteenFieldEvent(
            SharedPrefsHelper.getString(AppController.instance, "apps_flyer_id"),
            "FlightPriceChange",
            "Flight",
            departDate ?: "",
            flightNumber,
            successPriceDepart.toString(),
            successPriceReturn.toString(),
            failurePriceDepart.toString(),
            failurePriceReturn.toString(),
            returnDate,
            departCityPair,
            returnCityPair,
            adultNumber,
            finalDepartVendor,
            ""
        )
    }

    /**
     * Tracks a price change alert using the prices and vendors of [priceDetail]
     */
    fun trackPriceAlert(priceDetail: PriceDetailModelView?, alertType: String) {
        // Nothing returns early here, so missing segments pass null airport codes into the string
        // resource and empty dates into the event.
        val departs = orderDetail?.trip?.departs
        val departFlight = departs?.firstOrNull() as? FlightTripDetailModelView
        // This is the last depart segment, so the city pair spans the whole outbound journey.
        val returnFlightDepart = departs?.lastOrNull() as? FlightTripDetailModelView

        val departCityPair = AppController.instance.getString(
            R.string.common_message_2_texts_dashed_tmpl_abrv,
            departFlight?.departAirport?.code,
            returnFlightDepart?.arrivalAirport?.code
        )

        val adultNumber = "${searchModel.numAdult}/${searchModel.numChild}/${searchModel.numInfant}"
        var flightNumber = departFlight?.flightNumber ?: ""
        val departDate = DateHelper.dateParseToString(departFlight?.departDate, "yyyy-MM-dd")

        var returnCityPair = ""
        var returnDate = ""
        var departVendor = priceDetail?.outbound?.vendor ?: ""
        // Return prices stay null unless the return branch below runs.
        var successPriceReturn: Int? = null
        var failurePriceReturn: Int? = null

        // Same gate as trackPriceChange: flightType "return" and a non-null itemModel.
        if (searchModel.flightType == "return" && itemModel != null) {
            val returnFlightHead = orderDetail?.trip?.returns?.firstOrNull() as? FlightTripDetailModelView
            val returnFlightTail = orderDetail?.trip?.returns?.lastOrNull() as? FlightTripDetailModelView

            returnCityPair = AppController.instance.getString(
                R.string.common_message_2_texts_dashed_tmpl_abrv,
                returnFlightHead?.departAirport?.code,
                returnFlightTail?.arrivalAirport?.code
            )
            // Appends the first return flight number, or "" when it is missing, to the depart
            // number.
            flightNumber = AppController.instance.getString(
                R.string.common_message_2_texts_dashed_tmpl_abrv,
                flightNumber,
                returnFlightHead?.flightNumber ?: ""
            )
            returnDate = DateHelper.dateParseToString(returnFlightHead?.departDate, "yyyy-MM-dd")
            departVendor = AppController.instance.getString(
                R.string.common_message_2_texts_dashed_tmpl_abrv,
                priceDetail?.outbound?.vendor ?: "",
                priceDetail?.inbound?.vendor ?: ""
            )
            // Return prices are copied as nullable values, so a missing inbound block sends null
            // rather than 0.
            successPriceReturn = priceDetail?.inbound?.totalAmountAfter
            failurePriceReturn = priceDetail?.inbound?.totalAmountBefore
        }

        // The outbound before-amount is logged as the success price and the after-amount as the
        // failure price, each defaulting to 0 through intOrZero.
        val successPriceDepart = priceDetail?.outbound?.totalAmountBefore.intOrZero()
        val failurePriceDepart = priceDetail?.outbound?.totalAmountAfter.intOrZero()

        EventTracker.logTriggerLog(
            "Flight",
            departDate,
            successPriceDepart,
            departCityPair,
            failurePriceDepart,
            successPriceReturn,
            adultNumber,
            flightNumber,
            departVendor,
            "priceChange",
            returnDate,
            failurePriceReturn,
            returnCityPair,
            screenName = "FlightPriceChange",
            triggerType = alertType
        )
    }

    /**
     * Tracks popup button click events
     */
    fun trackPopupButtonClick(buttonValue: String) {
        // Both guards must pass: a trip must exist and its depart list must be non-empty.
        orderDetail?.trip ?: return
        orderDetail?.trip?.departs?.takeIf { it.isNotEmpty() } ?: return

        val departDate = buildDepartDate()
        val departPrice = getDepartPrice()
        val route = buildRoute()
        val passengerCount = buildPassengerCount()
        val flightNumber = buildFlightNumber()
        val vendorCode = buildVendorCode()
        val returnRoute = buildReturnRoute()
        val returnDepartDate = buildReturnDepartDate()
        val returnPrice = getReturnPrice()
        // The remaining fields come from the cached segments, so loadTripDetails must have run.
        val seatClass = FlightUtils.normalizeSeatClass(departTrip?.flightClass ?: "")

        EventTracker.logClickButton(
            "FlightPopupBookingConfirmation",
            "Flight",
            flightNumber,
            orderDetail?.searchValue ?: "",
            departDate,
            returnDepartDate,
            route,
            returnRoute,
            departPrice,
            totalGuest = passengerCount,
            providerId = vendorCode,
            returnPrice = returnPrice,
            seatClass = seatClass,
            clickValue = buttonValue
        )
    }

    /**
     * Tracks popup confirmation events
     */
    fun trackPopupConfirmation() {
        // Screen-open counterpart of trackPopupButtonClick, with the same guards and fields but no
        // click value.
        orderDetail?.trip ?: return
        orderDetail?.trip?.departs?.takeIf { it.isNotEmpty() } ?: return

        val departDate = buildDepartDate()
        val departPrice = getDepartPrice()
        val route = buildRoute()
        val passengerCount = buildPassengerCount()
        val flightNumber = buildFlightNumber()
        val vendorCode = buildVendorCode()
        val returnRoute = buildReturnRoute()
        val returnDepartDate = buildReturnDepartDate()
        val returnPrice = getReturnPrice()
        val seatClass = FlightUtils.normalizeSeatClass(departTrip?.flightClass ?: "")

        EventTracker.logOpenScreen(
            "Flight",
            "FlightPopupBookingConfirmation",
            route,
            returnRoute,
            departDate,
            returnDepartDate,
            totalGuest = passengerCount,
            searchValue = orderDetail?.searchValue ?: "",
            departPrice = departPrice,
            returnPrice = returnPrice,
            productId = flightNumber,
            providerId = vendorCode,
            seatClass = seatClass
        )
    }

    /**
     * Logs initiated checkout only when the first depart segment has both airports.
     */
    fun trackFlightItem() {
        val departs = orderDetail?.trip?.departs
        if (departs?.isNotEmpty() == true) {
            // Hard cast; an element of another type throws.
            val depart = departs.first() as FlightTripDetailModelView
            if (depart.departAirport != null && depart.arrivalAirport != null) {
                var flightNumber: String = AppsFlyerEventLogger.buildSingleParam(depart.flightNumber)
                // A null adult price is logged as "0".
                var price: String = AppsFlyerEventLogger.buildSingleParam(depart.airline?.priceAdult.longOrZero().toString())
                var seatClass: String = AppsFlyerEventLogger.buildSingleParam(depart.flightClass)
                // 1 marks a one-way payload, and it becomes 2 only when the order is a round trip
                // with at least one return segment.
                var flightTypeParam = 1

                if (orderDetail?.isRoundTrip.orFalse()) {
                    val returns = orderDetail?.trip?.returns
                    if (returns?.isNotEmpty() == true) {
                        val returnItem = returns.first() as FlightTripDetailModelView
                        // The single-value parameters are replaced with depart and return pairs
                        // built by buildRouteParams.
                        flightNumber = AppsFlyerEventLogger.buildRouteParams(depart.flightNumber, returnItem.flightNumber)
                        price = AppsFlyerEventLogger.buildRouteParams(depart.airline?.priceAdult.longOrZero().toString(), returnItem.airline?.priceAdult.longOrZero().toString())
                        seatClass = AppsFlyerEventLogger.buildRouteParams(depart.flightClass, returnItem.flightClass)
                        flightTypeParam = 2
                    }
                }

                // Check-in is the first segment's departure and check-out the last depart
                // segment's arrival; the two ctr values repeat the same dates.
                val checkinDayParam = DateHelper.dateParseToString(depart.departDate, "yyyy-MM-dd")
                val checkoutDayParam = DateHelper.dateParseToString((departs.last() as FlightTripDetailModelView).arriveDate, "yyyy-MM-dd")
                val ctrCheckinDayParam = DateHelper.dateParseToString(depart.departDate, "yyyy-MM-dd")
                val ctrCheckoutDayParam = DateHelper.dateParseToString((departs.last() as FlightTripDetailModelView).arriveDate, "yyyy-MM-dd")
                val origin = depart.departAirport?.code ?: ""
                // Destination is the first segment's arrival airport, not the last segment's as in
                // buildRoute.
                val destination = depart.arrivalAirport?.code ?: ""

                val adultPassenger = orderDetail?.tripSearch?.adultNumber.intOrZero()
                val childrenPassenger = orderDetail?.tripSearch?.childNumber.intOrZero()
                val infantPassenger = orderDetail?.tripSearch?.infantNumber.intOrZero()

                AppsFlyerEventLogger.logFlightInitiatedCheckout(
                    flightNumber, checkinDayParam, checkoutDayParam, ctrCheckinDayParam, ctrCheckoutDayParam,
                    price, origin, destination, adultPassenger, childrenPassenger, infantPassenger,
                    seatClass, flightTypeParam
                )
            }
        }
    }

    fun trackPurchaseItems() {
        // Only a null depart list stops the event. An empty list still logs, with the depart item
        // built from the cached segment fields.
        val departs = orderDetail?.trip?.departs ?: return
        val travelProducts = ArrayList<Bundle>()

        val departRoute = buildRoute()
        val departAirlineName = departTrip?.airline?.name ?: ""
        val departFlightNo = buildFlightNumber()
        // Uses the adult fare only; a null fare becomes 0.0.
        val departItemPrice = departTrip?.airline?.priceAdult.longOrZero().toDouble()
        val departSeatClass = FlightUtils.normalizeSeatClass(departTrip?.flightClass ?: "")

        // The depart item is always added, with category "direct", quantity 1 and currency IDR.
        travelProducts.add(AnalyticsTracker.buildTravelItemBundle(
            name = departRoute, brand = departAirlineName, id = departFlightNo,
            category = "direct", price = departItemPrice, travelClass = departSeatClass, quantity = 1, currency = "IDR"
        ))

        if (orderDetail?.isRoundTrip.orFalse()) {
            val returns = orderDetail?.trip?.returns
            if (returns?.isNotEmpty() == true) {
                // Safe cast, so a return element of another type yields a null ID and empty or
                // zero fields rather than an exception.
                val returnItem = returns.first() as? FlightTripDetailModelView
                val returnRoute = buildReturnRoute()
                val returnAirlineName = returnItem?.airline?.name ?: ""
                val returnFlightNo = returnItem?.flightNumber
                val returnItemPrice = returnItem?.airline?.priceAdult.longOrZero().toDouble()
                val returnSeatClass = FlightUtils.normalizeSeatClass(returnItem?.flightClass ?: "")

                travelProducts.add(AnalyticsTracker.buildTravelItemBundle(
                    name = returnRoute, brand = returnAirlineName, id = returnFlightNo,
                    category = "return", price = returnItemPrice, travelClass = returnSeatClass, quantity = 1, currency = "IDR"
                ))
            }
        }

        val currency = "IDR"
        // The total may be null and is passed on unchanged.
        val value = orderDetail?.totalPrice
        val departDate = buildDepartDate()
        // An empty departs list passes a null date. The value is the last depart segment's arrival
        // date, logged as arrivalDate.
        val returnDate = DateHelper.dateParseToString(departs.lastOrNull()?.arriveDate, "yyyy-MM-dd")
        // A null passenger count becomes 0.
        val passengerCount = orderDetail?.passengerCount?.toLong().longOrZero()
        val origin = departTrip?.departAirport?.code ?: ""
        val destination = lastDepartTrip?.arrivalAirport?.code ?: ""
        // Trip type is sent as the strings "1" for a round trip and "0" for one-way.
        val tripType = if (orderDetail?.isRoundTrip.orFalse()) "1" else "0"

        AnalyticsTracker.logPurchaseEventReordered(
            "flight", travelProducts, value, currency,
            departDate, returnDate, passengerCount,
            origin, destination, tripType
        )
    }
}
