/*
 * Turns the current bus search into analytics events. The state lives in searchModel and tripType,
 * which are set through the setters before any track call. The computed properties rebuild
 * "yyyy-MM-dd" dates and "source-destination" route strings from searchModel on every read, so
 * each event reflects the latest model. pickRoute picks the reversed route while the RETURN leg is
 * tracked. Each track method gathers these values and passes a fixed set of fields to one logging
 * helper. Methods that take a result list log nothing for an empty list, and trackApplyFilter,
 * trackFilterClick and trackBackendSearch log nothing while no model is set.
 */
package bus.tracking

import android.os.Bundle
import app.core.TripDirection
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.AppsFlyerEventLogger
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.EventTracker
import com.valteria.android.helpers.FacebookEvents
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.orZero
import com.valteria.android.presentation.model.bus.BusItemModelView
import com.valteria.android.presentation.model.bus.PickPointModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView

class BusSearchTracker {
    /**
     * The computed properties below read this on every access, so replacing it changes all later
     * events; while it is null, ids fall back to empty strings and dates come from a null input.
     */
    private var searchModel: BusTripSearchModelView? = null
    /**
     * Chooses which leg is described; when it is null, pickRoute and trackBusPrice treat it as
     * neither leg, but trackSearchResultsView treats it as the return leg.
     */
    private var tripType: TripDirection? = null

    private val departDate: String
        get() = DateHelper.dateParseToString(searchModel?.dateDepart, "yyyy-MM-dd")

    /**
     * Forward leg as point ids, e.g. a search from "A" to "B" gives "A-B"; a point without an id
     * adds an empty string.
     */
    private val route: String
        get() {
            val source = formatPointId(searchModel?.fromPoint)
            val destination = formatPointId(searchModel?.toPoint)
            return "$source-$destination"
        }

    /**
     * Empty unless the model is flagged as a round trip, so one-way events send an empty return
     * date.
     */
    private val returnDate: String
        get() = if (searchModel?.isRoundTrip.isTrue()) {
            DateHelper.dateParseToString(searchModel?.dateReturn, "yyyy-MM-dd")
        } else {
            ""
        }

    /**
     * Reverse of route, e.g. "B-A" for the A-to-B search; it is empty for one-way models, so
     * pickRoute yields an empty string for a RETURN leg of such a model.
     */
    private val returnRoute: String
        get() = if (searchModel?.isRoundTrip.isTrue()) {
            val source = formatPointId(searchModel?.toPoint)
            val destination = formatPointId(searchModel?.fromPoint)
            "$source-$destination"
        } else {
            ""
        }

    /**
     * A point taken from the device location is reported as the literal MY_LOCATION instead of its
     * id, giving routes such as "MY_LOCATION-B".
     */
    private fun formatPointId(point: PickPointModelView?): String {
        return if (point?.isFromMyLocation.isTrue()) {
            "MY_LOCATION"
        } else point?.id ?: ""
    }

    // While the return trip is searched, the reversed route is the one being tracked.
    private fun pickRoute(route: String, returnRoute: String): String {
        // Any other value, null included, selects the forward route.
        return if (tripType == TripDirection.RETURN) {
            returnRoute
        } else route
    }

    /**
     * The model is kept by reference and read lazily, so it must be set before any track call.
     */
    fun setSearchModel(model: BusTripSearchModelView?) {
        this.searchModel = model
    }

    fun setTripType(tripType: TripDirection?) {
        this.tripType = tripType
    }

    /**
     * Sends one search event for the shown results, and nothing for an empty list; ids and prices
     * of all buses go out as two parallel lists in list order, so index i of each belongs to the
     * same bus.
     */
    fun trackSearchBus(busList: List<BusItemModelView>) {
        if (!busList.isEmpty()) {

            val route = pickRoute(route, returnRoute)
            val city1 = searchModel?.fromPoint?.city?.id
            val city2 = searchModel?.toPoint?.city?.id

            // Shadows the departDate property: these dates come from the first bus in the list,
            // not from the search model.
            val departDate = DateHelper.dateParseToString(busList[0].departureDate, "yyyy-MM-dd")
            val arrivalDate = DateHelper.dateParseToString(busList[0].arrivalDate, "yyyy-MM-dd")
            val contentIdList = ArrayList<String>()
            val valueList = ArrayList<String>()
            for (busItemModelView in busList) {
                contentIdList.add(busItemModelView.id)
                valueList.add(busItemModelView.price.toString())
            }
            // City ids default to an empty string and the adult count to zero when the model or a
            // point is missing.
            AppsFlyerEventLogger.logTrainSearch(
                    "Bus", route,
                    departDate,
                    arrivalDate,
                    departDate,
                    arrivalDate,
                    contentIdList,
                    valueList,
                    city1 ?: "",
                    city2 ?: "",
                    searchModel?.adultNumber.orZero(),
                    0,
                    "af_search_bus"
            )
        }
    }

    /**
     * Logs a product view priced from the first bus only, converted with toInt(); an empty list
     * logs nothing.
     */
    fun trackBusPrice(busList: List<BusItemModelView>) {
        if (!busList.isEmpty()) {
            val price = busList[0].price.toInt()
            var destinationId = ""
            // The product id is built from city ids, not point ids as in route; RETURN swaps
            // source and destination, and a null tripType runs no branch, leaving the id empty.
            when (tripType) {
                TripDirection.DEPART -> {
                    val sourceId = searchModel?.fromPoint?.city?.id ?: ""
                    destinationId = searchModel?.toPoint?.city?.id ?: ""
                    destinationId = FacebookEvents.formatRoute("BUS_",
                            sourceId,
                            destinationId)
                }
                TripDirection.RETURN -> {
                    val returnSourceId = searchModel?.toPoint?.city?.id ?: ""
                    destinationId = searchModel?.fromPoint?.city?.id ?: ""
                    destinationId = FacebookEvents.formatRoute("BUS_",
                            returnSourceId,
                            destinationId)
                }
                null -> {}
            }
            // Still logged when tripType is null, with an empty product id.
            FacebookEvents.logProductView(
                    AppController.instance,
                    destinationId,
                    price
            )
        }
    }

    /**
     * Logs the shown search results as an item list event.
     */
    fun trackSearchResultsView(listBus: List<BusItemModelView>, departureAdults: Int) {
        // An empty list logs nothing, so the result count passed below is at least 1.
        if (!listBus.isEmpty()) {

            val route = pickRoute(route, returnRoute)
            // The round-trip flag is sent as the string "1" or "0".
            val isRoundTrip = if (searchModel?.isRoundTrip.isTrue()) "1" else "0"
            // Point ids of the tracked leg; any tripType other than DEPART, null included, takes
            // the reversed pair.
            val sourceId = if (tripType == TripDirection.DEPART) searchModel?.fromPoint?.id else searchModel?.toPoint?.id
            val destinationId = if (tripType == TripDirection.DEPART) searchModel?.toPoint?.id else searchModel?.fromPoint?.id
            val departDate = DateHelper.dateParseToString(listBus[0].departureDate, "yyyy-MM-dd")
            val arrivalDate = DateHelper.dateParseToString(listBus[0].arrivalDate, "yyyy-MM-dd")


            val bundleList = ArrayList<Bundle>()
            for (busItemView in listBus) {
                val itemId = busItemView.id
                // Built from each bus's own points, e.g. "P1-P2"; Kotlin's string concatenation
                // renders a missing id as "null".
                val itemName = busItemView.departurePoint?.id + "-" + busItemView.arrivalPoint?.id
                val itemType = if (tripType == TripDirection.DEPART) "direct" else "return"
                val busName = busItemView.bus?.name
                val price = busItemView.price
                // Every item carries the fixed currency code "IDR".
                val bundle = AnalyticsTracker.buildItemBundle(itemName, busName, itemId, itemType, price, "IDR")
                bundleList.add(bundle)
            }
            // Sends both the model's adult count and the caller's departureAdults, plus the number
            // of results.
            AnalyticsTracker.logItemsListEvent(
                    route, bundleList,
                    departDate,
                    arrivalDate,
                    searchModel?.adultNumber,
                    sourceId,
                    destinationId,
                    "BusSearchResult",
                    isRoundTrip,
                    departureAdults,
                    listBus.size
            )
        }
    }

    /**
     * Sends both legs' routes and dates, with searchValue holding the leg chosen by pickRoute.
     */
    fun trackApplyFilter() {
        if (searchModel != null) {
            // Each computed property is read once into a local, so the same strings feed the leg
            // fields and pickRoute.
            val route = route
            val returnRoute = returnRoute
            val depRouteVal = pickRoute(route, returnRoute)
            val depDateVal = departDate
            val retDateVal = returnDate
            EventTracker.logClickButton(
                    screenName = "BusSearchResult",
                    productName = "Bus",
                    searchValue = depRouteVal,
                    departDate = depDateVal,
                    returnDate = retDateVal,
                    departRoute = route,
                    returnRoute = returnRoute,
                    totalGuest = searchModel?.adultNumber.orZero().toString(),
                    clickValue = "Terapkan")
        }
    }

    /**
     * Same payload as trackApplyFilter, but with a caller-supplied screen and click value and no
     * null-model guard; with no model, routes and dates come from null inputs.
     */
    fun trackClick(screenName: String, actValue: String) {
        val route = route
        val returnRoute = returnRoute
        val depRouteVal = pickRoute(route, returnRoute)
        val depDateVal = departDate
        val retDateVal = returnDate
        EventTracker.logClickButton(
                screenName = screenName,
                productName = "Bus",
                searchValue = depRouteVal,
                departDate = depDateVal,
                returnDate = retDateVal,
                departRoute = route,
                returnRoute = returnRoute,
                totalGuest = searchModel?.adultNumber.orZero().toString(),
                clickValue = actValue)
    }

    /**
     * Forwards its arguments unchanged with the product fixed to "Bus"; it reads neither
     * searchModel nor tripType.
     */
    fun trackBusAgentInfo(departDate: String, arrivalDate: String, busName: String, facilities: String, origin: String, destination: String) {
        AnalyticsTracker.logSevenFieldEvent(
                "Bus",
                departDate,
                arrivalDate,
                busName,
                facilities,
                origin,
                destination)
    }


    /**
     * Logs a backend trigger with narwals as the inventory count; departRoute is always the
     * forward route with no pickRoute selection, and the adult count is turned into text with
     * toString() directly, without the zero default.
     */
    fun trackBackendSearch(narwals: Int) {
        if (searchModel != null) {

            val depDateVal = departDate
            val routeVal = route
            EventTracker.logTriggerLog(
                    productName = "Bus",
                    departDate = depDateVal,
                    departRoute = routeVal,
                    totalGuest = searchModel?.adultNumber.toString(),
                    errorType = "",
                    returnDate = returnDate,
                    returnRoute = returnRoute,
                    screenName = "BusSearchResult",
                    triggerType = "backend",
                    inventoryNum = narwals)
        }
    }


    /**
     * Maps sort codes 0 to 5 and 9 to localized labels; any other code, 6 to 8 included, logs an
     * empty label.
     */
    fun applySortLabel(sort: Int) {
        val labelSort: String
        when (sort) {
            0 -> labelSort = AppController.instance.getString(R.string.transport_search_sort_price)
            1 -> labelSort = AppController.instance.getString(R.string.transport_search_sort_first_departure)
            2 -> labelSort = AppController.instance.getString(R.string.transport_search_sort_last_departure)
            3 -> labelSort = AppController.instance.getString(R.string.transport_search_sort_first_arrival)
            4 -> labelSort = AppController.instance.getString(R.string.transport_search_sort_last_arrival)
            5 -> labelSort = AppController.instance.getString(R.string.transport_search_sort_nearest_distance)
            9 -> labelSort = AppController.instance.getString(R.string.bus_search_sort_by_nearest_point)
            else -> labelSort = ""
        }
        AnalyticsTracker.logStringEventT(labelSort)
    }

    /**
     * Guarded like trackApplyFilter; both legs are sent, and searchValue carries the leg chosen by
     * pickRoute.
     */
    fun trackFilterClick(screenName: String) {
        if (searchModel != null) {
            val route = route
            val returnRoute = returnRoute
            val depRouteVal = pickRoute(route, returnRoute)
            val depDateVal = departDate
            val retDateVal = returnDate
            EventTracker.logFilterDetails(
                    productName = "Bus",
                    screenName = screenName,
                    departRoute = route,
                    returnRoute = returnRoute,
                    departDate = depDateVal,
                    returnDate = retDateVal,
                    totalGuest = searchModel?.adultNumber.toString(),
                    searchValue = depRouteVal)
        }
    }

    /**
     * Fills a positional fifteen-field event with no null-model guard: seven slots are empty
     * strings, and the rest hold the screen, product, both dates, both routes, the adult count
     * (zero when absent) and, last, the picked route.
     */
    fun trackScreen(screenName: String) {
        val route = route
        val returnRoute = returnRoute
        val depRouteVal = pickRoute(route, returnRoute)
        val depDateVal = departDate
        val retDateVal = returnDate
        AnalyticsTracker.logFifteenFieldEvent(
                "",
                screenName,
                "Bus",
                depDateVal,
                "",
                "",
                "",
                "",
                "",
                retDateVal,
                route,
                returnRoute,
                searchModel?.adultNumber.orZero().toString(),
                "",
                depRouteVal)
    }


}
