/*
 * Builds analytics events for a flight result list and hands them to AnalyticsLogger, AppsFlyer,
 * Braze and Facebook event loggers. Each public track method reads the two mutable fields through
 * private helpers to get dates, routes, passenger counts, seat class and list name, then passes
 * them by position to one logger call. The roundTrip flag swaps route direction and picks the list
 * name, and searchModel supplies every search value. Both fields are read when a track method
 * runs, so they must already hold the current search. trackFlightResults sends three partner
 * events in a fixed order, and trackBestPrice sends only when the search model allows it.
 */
package app.flight.tracking2

import app.flight.model2.FlightSearchFilter
import app.flight.util.FlightUtils
import com.valteria.android.AppController
import com.valteria.android.helpers.AnalyticsLogger
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.BrazeAnalytics
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.FacebookEvents
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import java.util.ArrayList
import java.util.Calendar

/**
 * Sends analytics events for the flight list screen.
 */
class FlightListTracker {
    /**
     * When true, routeString and returnRouteString swap their from/to order, listName becomes
     * "FlightListRoundTrip", and the airport and flight-number helpers read the return item.
     */
    var roundTrip: Boolean = false
    /**
     * Read by almost every helper. When it is null, the string-concatenating route helpers produce
     * "null-null" through Kotlin's nullable String plus.
     */
    var searchModel: FlightSearchModelView? = null

    /**
     * On roundTrip, gives the return item's first-leg flight number, a dash, then the depart
     * item's first-leg flight number. Otherwise gives only the depart number. A missing item or
     * leg becomes an empty side, so a round trip with neither item yields "-".
     */
    private fun flightNumberPair(selectedDepart: FlightItemModelView?, selectedReturn: FlightItemModelView?): String {
        return if (roundTrip) {
            val returnFlightNum = selectedReturn?.tripDetailModelViews?.firstOrNull()?.flightNumber ?: ""
            val departFlightNum = selectedDepart?.tripDetailModelViews?.firstOrNull()?.flightNumber ?: ""
            returnFlightNum + "-" + departFlightNum
        } else {
            selectedDepart?.tripDetailModelViews?.firstOrNull()?.flightNumber ?: ""
        }
    }

    /**
     * The cleaned price string must parse as an Int, or toInt throws NumberFormatException. A
     * cleaned value of 0 is reported as null, meaning no best price.
     */
    private fun departBestPriceValue(searchModelView: FlightSearchModelView): Int? {
        val route = CurrencyFormatter.cleanAmountString(searchModelView.departBestPrice).toInt()
        return if (route == 0) null else route
    }

    private fun departureDateString(): String {
        return DateHelper.dateParseToString(searchModel?.departureDate, "yyyy-MM-dd")
    }

    /**
     * With from "AAA" and to "BBB", this gives "AAA-BBB" when roundTrip is false and "BBB-AAA"
     * when it is true.
     */
    private fun routeString(): String {
        return if (!roundTrip) {
            searchModel?.from + "-" + searchModel?.to
        } else {
            searchModel?.to + "-" + searchModel?.from
        }
    }

    /**
     * Uses the depart item when not roundTrip and the return item otherwise. It joins the first
     * leg's departure airport code to the last leg's arrival airport code, so a multi-leg trip
     * shows only its ends.
     */
    private fun airportCodePair(selectedDepart: FlightItemModelView?, selectedReturn: FlightItemModelView?): String {
        val departItem = if (!roundTrip) selectedDepart else selectedReturn
        val first = departItem?.tripDetailModelViews?.firstOrNull()
        val last = departItem?.tripDetailModelViews?.lastOrNull()
        return (first?.departAirport?.code ?: "") + "-" + (last?.arrivalAirport?.code ?: "")
    }

    private fun joinDashed(list: List<String>?): String {
        return list?.joinToString("-") { it } ?: ""
    }

    /**
     * Maps hour-slot codes 1–4 to the labels shown, and any other value to an empty string. For
     * example, [1, 3] gives "Pagi-Sore" and [2, 9] gives "Siang-".
     */
    private fun joinDashedInts(list: List<Int>?): String {
        return list?.joinToString("-") { i ->
            when (i) {
                1 -> "Pagi"
                2 -> "Siang"
                3 -> "Sore"
                4 -> "Malam"
                else -> ""
            }
        } ?: ""
    }

    /**
     * On the depart leg the price comes from the first listed item, truncated to Int. On the
     * return leg it comes from the search model's actualDepartPrice, the fare already chosen for
     * departure.
     */
    private fun departPrice(
        searchModelView: FlightSearchModelView,
        data: List<FlightItemModelView>,
        isReturn: Boolean
    ): Int? {
        return if (!isReturn) {
            data.firstOrNull()?.price?.toInt()
        } else {
            searchModelView.actualDepartPrice
        }
    }

    /**
     * A return price exists only on the return leg, taken from the first listed item; on the
     * depart leg it is null.
     */
    private fun returnPrice(
        data: List<FlightItemModelView>,
        isReturn: Boolean
    ): Int? {
        return if (isReturn) {
            data.firstOrNull()?.price?.toInt()
        } else null
    }

    /**
     * Produces "adults/children/infants". The adult count goes through integerOrOne and the others
     * through intOrZero.
     */
    private fun passengerCounts(): String {
        return (searchModel?.numAdult.integerOrOne()).toString() + "/" +
            searchModel?.numChild.intOrZero() + "/" +
            searchModel?.numInfant.intOrZero()
    }

    /**
     * Like departBestPriceValue, but null also on the depart leg. The cleaned string is still
     * parsed there, so an unparseable value throws even when the result would be discarded.
     */
    private fun returnBestPriceValue(
        searchModelView: FlightSearchModelView,
        isReturn: Boolean
    ): Int? {
        val route = CurrencyFormatter.cleanAmountString(searchModelView.returnBestPrice).toInt()
        return if (isReturn && route != 0) route else null
    }

    /**
     * Non-empty only for searches whose flightType is "return", because it keys off
     * returnRouteString.
     */
    private fun returnDateString(): String {
        return if (returnRouteString().isNotEmpty()) {
            DateHelper.dateParseToString(searchModel?.returnDate, "yyyy-MM-dd")
        } else ""
    }

    /**
     * The reverse of routeString's order for the same roundTrip value, so the two strings together
     * describe both directions. Any flightType other than "return" gives an empty string, which
     * returnDateString and returnFlag treat as one-way.
     */
    private fun returnRouteString(): String {
        return if (searchModel?.flightType == "return") {
            if (!roundTrip) {
                searchModel?.to + "-" + searchModel?.from
            } else {
                searchModel?.from + "-" + searchModel?.to
            }
        } else ""
    }

    /**
     * Empty unless roundTrip. Otherwise it spans the given item's first-leg departure code to its
     * last-leg arrival code.
     */
    private fun returnAirportPair(selectedReturn: FlightItemModelView?): String {
        return if (!roundTrip) "" else {
            val first = selectedReturn?.tripDetailModelViews?.firstOrNull()
            val last = selectedReturn?.tripDetailModelViews?.lastOrNull()
            (first?.departAirport?.code ?: "") + "-" + (last?.arrivalAirport?.code ?: "")
        }
    }

    private fun listName(): String = if (roundTrip) "FlightListRoundTrip" else "FlightList"

    /**
     * Gives the outbound route on the depart list and the return route on the round-trip list, so
     * its value always matches the leg on screen.
     */
    private fun routeOrReturnRoute(): String {
        return if (!roundTrip) routeString() else returnRouteString()
    }

    private fun seatClassLabel(): String {
        return FlightUtils.normalizeSeatClass(searchModel?.seatClassCode ?: "")
    }

    /**
     * 1 for a return search and 0 for one-way, derived from the same check as returnDateString.
     */
    private fun returnFlag(): Int = if (returnRouteString().isNotEmpty()) 1 else 0

    /**
     * Sends an AppsFlyer search event. Every listed item contributes its first-leg flight number
     * (empty if it has none) and its price string, so both lists stay the same length and order as
     * data.
     */
    private fun sendFlightDetails(data: List<FlightItemModelView>) {
        val flightNumbers = ArrayList<String>()
        val flightPrices = ArrayList<String>()
        var bookingPath = ""

        val origin = searchModel?.from
        val destination = searchModel?.to
        bookingPath = origin + "-" + destination

        for (flight in data) {
            val tripDetails = flight.tripDetailModelViews.getOrNull(0)
            val flightNumber = tripDetails?.flightNumber ?: ""

            flightNumbers.add(flightNumber)
            flightPrices.add(flight.price.toString())
        }

        // One-way searches still need a return date for this event, so the day after departure is
        // used. The date goes through dateOrNow, so a missing departure date falls back to the
        // value that function returns.
        val calendar = Calendar.getInstance()
        calendar.time = searchModel?.departureDate.dateOrNow()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val nextDayD = calendar.time

        val departDate = DateHelper.dateParseToString(searchModel?.departureDate, "yyyy-MM-dd")
        var returnDate = DateHelper.dateParseToString(nextDayD, "yyyy-MM-dd")
        if (searchModel?.flightType == "return") {
            returnDate = DateHelper.dateParseToString(searchModel?.returnDate, "yyyy-MM-dd")
        }

        val departCity = searchModel?.from ?: ""
        val destinationCity = searchModel?.to ?: ""

        // The departure and return dates are each passed twice, filling two date slots of the
        // logger call with the same values.
        AppsFlyerEventLogger.logFlightSearch(
            bookingPath,
            departDate,
            returnDate,
            departDate,
            returnDate,
            flightNumbers,
            flightPrices,
            departCity,
            destinationCity,
            searchModel?.numAdult.integerOrOne(),
            searchModel?.numChild.intOrZero(),
            searchModel?.numInfant.intOrZero()
        )
    }

    /**
     * Sends a Braze search summary once per search. For a return search it skips the depart list
     * and sends only from the round-trip list, where both fares are known.
     */
    private fun sendPriceSummary(
        data: List<FlightItemModelView>,
        selectDepartItem: FlightItemModelView?
    ) {
        if (searchModel?.flightType == "return" && !roundTrip) return

        // The total adds the chosen depart fare to the first return result's fare. For example,
        // 500000 + 450000 gives "950000". On a one-way list the price of the first result is added
        // to whatever selectDepartItem gives.
        val departPrice = selectDepartItem?.price?.toInt().intOrZero()
        val returnPrice = data.firstOrNull()?.price?.toInt().intOrZero()
        val totalPrice = departPrice + returnPrice

        val tripType = if (searchModel?.isInternationalTrip.booleanOrFalse()) {
            "international"
        } else {
            "domestic"
        }
        var departCity = searchModel?.from ?: ""
        var destinationCity = searchModel?.to ?: ""
        var departCityName = searchModel?.fromName ?: ""
        var destinationCityName = searchModel?.toName ?: ""
        // On the round-trip list the cities are swapped so departure and destination describe the
        // return flight, matching routeString's reversal.
        if (roundTrip) {
            departCity = searchModel?.to ?: ""
            destinationCity = searchModel?.from ?: ""
            departCityName = searchModel?.toName ?: ""
            destinationCityName = searchModel?.fromName ?: ""
        }

        // Each date is split into day, month and year strings. For a one-way search the return
        // parts come from whatever returnDate holds, with "" used when formatting yields null.
        BrazeAnalytics.logFlightSearch(
            DateHelper.dateParseToString(searchModel?.departureDate, "dd") ?: "",
            DateHelper.dateParseToString(searchModel?.departureDate, "MM") ?: "",
            DateHelper.dateParseToString(searchModel?.departureDate, "yyyy") ?: "",
            DateHelper.dateParseToString(searchModel?.returnDate, "dd") ?: "",
            DateHelper.dateParseToString(searchModel?.returnDate, "MM") ?: "",
            DateHelper.dateParseToString(searchModel?.returnDate, "yyyy") ?: "",
            tripType,
            totalPrice.toString(),
            departCity,
            destinationCity,
            departCityName,
            destinationCityName,
            searchModel?.numAdult.intOrZero().toString(),
            searchModel?.numChild.intOrZero().toString(),
            searchModel?.numInfant.intOrZero().toString(),
            searchModel?.flightType == "return",
        )
    }

    /**
     * Nothing is sent for an empty result list. Both airport codes come from the first leg of the
     * first result; the boolean passed to resolveAirportCode picks which end is reported.
     */
    private fun sendFlightSearchEvent(data: List<FlightItemModelView>) {
        if (data.isNotEmpty()) {
            val facebookEvents = FacebookEvents
            val cityCodeDepart = facebookEvents.resolveAirportCode(
                true,
                data.getOrNull(0)?.tripDetailModelViews?.getOrNull(0)
            )
            val cityCodeReturn = facebookEvents.resolveAirportCode(
                false,
                data.getOrNull(0)?.tripDetailModelViews?.getOrNull(0)
            )

            if (searchModel?.flightType == "return") {
                // The round-trip call reports each date twice and prices with the first result's
                // fare in IDR. Adults go through integerOrOne here but through intOrZero in the
                // one-way call below.
                facebookEvents.logRoundTripSearch(
                    AppController.instance,
                    "flight",
                    cityCodeDepart,
                    cityCodeReturn,
                    DateHelper.dateParseToString(searchModel?.departureDate, "yyyy-MM-dd"),
                    DateHelper.dateParseToString(searchModel?.departureDate, "yyyy-MM-dd"),
                    DateHelper.dateParseToString(searchModel?.returnDate, "yyyy-MM-dd"),
                    DateHelper.dateParseToString(searchModel?.returnDate, "yyyy-MM-dd"),
                    data.getOrNull(0)?.price.doubleOrZero().toInt(),
                    "IDR",
                    searchModel?.numAdult.integerOrOne(),
                    searchModel?.numInfant.intOrZero(),
                    searchModel?.numChild.intOrZero()
                )
            } else {
                facebookEvents.logFlightSearch(
                    AppController.instance,
                    "flight",
                    cityCodeDepart,
                    cityCodeReturn,
                    DateHelper.dateParseToString(searchModel?.departureDate, "yyyy-MM-dd"),
                    DateHelper.dateParseToString(searchModel?.departureDate, "yyyy-MM-dd"),
                    (data.getOrNull(0)?.price?.let { it.doubleOrZero().toInt() }).intOrZero(),
                    "IDR",
                    searchModel?.numAdult.intOrZero(),
                    searchModel?.numInfant.intOrZero(),
                    searchModel?.numChild.intOrZero()
                )
            }
        }
    }

    /**
     * Adapts a calendar-cheapest-price event to logTriggerLog's long positional signature. The
     * argument order differs from this method's parameter order, with departPrice and
     * actionValuePriceReturn placed right after route, so positions must be checked against
     * logTriggerLog when editing.
     */
    private fun sendCalendarCheapestPrice(
        dateDepart: String,
        route: String,
        departBestPrice: Int?,
        departPrice: Int?,
        returnBestPrice: Int?,
        actionValuePriceReturn: Int?,
        paxCount: String,
        dateReturn: String,
        returnRoute: String,
        listName: String,
        routeReturnRoute: String,
        classNameValue: String
    ) {
        AnalyticsLogger.logTriggerLog(
            "Flight",
            dateDepart,
            departBestPrice,
            route,
            departPrice,
            actionValuePriceReturn,
            paxCount,
            null,
            null,
            "Calendar Cheapest Price",
            dateReturn,
            returnBestPrice,
            returnRoute,
            listName,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            routeReturnRoute,
            classNameValue
        )
    }

    /**
     * Logs the filter state after a quick filter is applied. The result count reported is
     * returnCount on the return leg and departureCount otherwise.
     */
    fun trackQuickFilter(
        filter: FlightSearchFilter?,
        appliedQuickFilter: String,
        departureCount: Int,
        returnCount: Int,
        isReturn: Boolean
    ) {
        // The sort string "sortBy-sortOrder" is filled only when directOnly is true; in every
        // other case an empty string is sent.
        val sortFilter = if (filter?.directOnly.booleanOrFalse()) {
            filter?.sortBy + "-" + filter?.sortOrder
        } else ""
        val analyticsLogger = AnalyticsLogger
        val dateDepart = departureDateString()
        val dateReturn = returnDateString()
        val route = routeString()
        val returnRoute = returnRouteString()
        val departTime = joinDashedInts(filter?.departureHours)
        val arrivalTime = joinDashedInts(filter?.arrivalHours)
        val listName = listName()
        val airportName = joinDashed(filter?.airports)
        val airlineName = joinDashed(filter?.airlines)
        var resultFlight = departureCount
        if (isReturn) {
            resultFlight = returnCount
        }
        val routeReturnRoute = routeOrReturnRoute()
        val paxCount = passengerCounts()
        val classNameValue = seatClassLabel()

        analyticsLogger.logFilterDetails(
            listName,
            "Flight",
            route,
            dateDepart,
            dateReturn,
            null,
            paxCount,
            appliedQuickFilter,
            null,
            null,
            null,
            sortFilter,
            returnRoute,
            departTime,
            arrivalTime,
            airportName,
            airlineName,
            resultFlight,
            routeReturnRoute,
            classNameValue
        )
    }

    /**
     * Reports a finished search API load with the current time, both leg counts and the isFinished
     * marker passed through unchanged.
     */
    fun trackFinishedLoad(departureCount: Int, returnCount: Int, isFinished: String) {
        val analyticsLogger = AnalyticsLogger
        val listName = listName()
        val dateDepart = departureDateString()
        val route = routeString()
        val dateReturn = returnDateString()
        val returnRoute = returnRouteString()
        val paxCount = passengerCounts()
        val routeReturnRoute = routeOrReturnRoute()
        val classNameValue = seatClassLabel()

        val time = DateHelper.getTime()
        analyticsLogger.logHitApiSearch(
            listName,
            "Flight",
            time,
            routeReturnRoute,
            dateDepart,
            dateReturn,
            route,
            returnRoute,
            departureCount,
            paxCount,
            returnCount,
            classNameValue,
            isFinished
        )
    }

    /**
     * All event fields are computed inline from the current fields, in the order logSort expects,
     * with sortName last.
     */
    fun trackSort(sortName: String) {
        AnalyticsLogger.logSort(
            departureDateString(),
            returnDateString(),
            routeString(),
            returnRouteString(),
            routeOrReturnRoute(),
            listName(),
            passengerCounts(),
            seatClassLabel(),
            sortName
        )
    }

    /**
     * Reports leaving the list as an "EXIT_FLIGHT_SEARCH" trigger. The position argument is placed
     * in the seventeenth slot of logTriggerLog.
     */
    fun trackExit(position: Int) {
        val analyticsLogger = AnalyticsLogger
        val listName = listName()
        val dateDepart = departureDateString()
        val route = routeString()
        val dateReturn = returnDateString()
        val returnRoute = returnRouteString()
        val paxCount = passengerCounts()
        val routeReturnRoute = routeOrReturnRoute()
        val classNameValue = seatClassLabel()

        analyticsLogger.logTriggerLog(
            "Flight", dateDepart, null, route, null, null, paxCount, null, null,
            "EXIT_FLIGHT_SEARCH", dateReturn, null, returnRoute, listName, null, null, position,
            null, null, null, null, routeReturnRoute, classNameValue
        )
    }

    /**
     * For "flight_detail" clicks the generic routes are replaced with the selected item's actual
     * airport codes. Every other click value keeps the city routes from the search model.
     */
    fun trackClick(
        clickValue: String,
        selectedDepart: FlightItemModelView?,
        selectedReturn: FlightItemModelView?
    ) {
        var route = routeString()
        var returnRoute = returnRouteString()
        if (clickValue == "flight_detail") {
            route = airportCodePair(selectedDepart, selectedReturn)
            // This passes selectedDepart, so the return-side airport pair is built from the depart
            // item when roundTrip is true, and is empty otherwise.
            returnRoute = returnAirportPair(selectedDepart)
        }

        val analyticsLogger = AnalyticsLogger
        val listName = listName()
        val flightNumber = flightNumberPair(selectedDepart, selectedReturn)
        val routeReturnRoute = routeOrReturnRoute()
        val dateDepart = departureDateString()
        val dateReturn = returnDateString()
        val paxCount = passengerCounts()
        val classNameValue = seatClassLabel()

        analyticsLogger.logClickButton(
            listName, "Flight", flightNumber, routeReturnRoute, dateDepart, dateReturn,
            route, returnRoute, null, paxCount, null, clickValue, null, null, null,
            null, null, classNameValue
        )
    }

    /**
     * Sends the Facebook, AppsFlyer and Braze search events in that order for one loaded result
     * list. Each event reads searchModel independently.
     */
    fun trackFlightResults(
        flightItems: List<FlightItemModelView>,
        selectDepartItem: FlightItemModelView?
    ) {
        sendFlightSearchEvent(flightItems)
        sendFlightDetails(flightItems)
        sendPriceSummary(flightItems, selectDepartItem)
    }

    /**
     * Logs the list screen view. returnFlag marks a return search with 1 and a one-way search with
     * 0.
     */
    fun trackPageView() {
        val analyticsLogger = AnalyticsLogger
        val listName = listName()
        val route = routeString()
        val dateDepart = departureDateString()
        val returnRoute = returnRouteString()
        val dateReturn = returnDateString()
        val paxCount = passengerCounts()
        val returnFlag = returnFlag()
        val routeReturnRoute = routeOrReturnRoute()
        val classNameValue = seatClassLabel()

        analyticsLogger.logFlightListView(
            "Flight", listName, route, returnRoute, dateDepart, dateReturn,
            null, null, paxCount, returnFlag, routeReturnRoute,
            null, null, null, null, null, null, null, null, null,
            classNameValue
        )
    }

    /**
     * The parameter searchModel shadows the field of the same name. The guard and both best-price
     * values come from the parameter, while dates, routes, passengers and class come from the
     * field through the helpers.
     */
    fun trackBestPrice(
        searchModel: FlightSearchModelView,
        flightItems: List<FlightItemModelView>,
        isReturn: Boolean
    ) {
        // Nothing is sent unless the search model allows best-price data. This also avoids parsing
        // the best-price strings.
        if (!searchModel.isSendBestPriceData) return

        sendCalendarCheapestPrice(
            departureDateString(),
            routeString(),
            departBestPriceValue(searchModel),
            departPrice(searchModel, flightItems, isReturn),
            returnBestPriceValue(searchModel, isReturn),
            returnPrice(flightItems, isReturn),
            passengerCounts(),
            returnDateString(),
            returnRouteString(),
            listName(),
            routeOrReturnRoute(),
            seatClassLabel()
        )
    }
}
