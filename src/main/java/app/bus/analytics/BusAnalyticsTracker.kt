/*
 * Builds the parameters for two bus analytics events, a detail view and a gallery view, and hands
 * them to AnalyticsLogger. The singleton holds the current search model and trip direction as
 * shared state. setSearchModel and setTripType must be called before trackDetail or trackGallery,
 * because every helper reads those fields when it runs instead of taking them as arguments. Route,
 * date and operator strings all come from that state, and the return-leg values are left empty for
 * one-way searches.
 */
package app.bus.analytics

import app.core.TripDirection
import com.valteria.android.helpers.AnalyticsLogger
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView

object BusAnalyticsTracker {

    /**
     * Both fields keep their values across calls until a setter replaces them, so events logged
     * after a new search still see the old values until the setters run again.
     */
    private var searchModel: BusTripSearchModelView? = null
    private var tripType: TripDirection? = null

    private fun operatorNames(
        departData: BusTripDetailModelView,
        returnData: BusTripDetailModelView?
    ): String {
        // Only DEPART yields a single name. RETURN or a null direction joins both legs, so depart
        // operator "X" with no return data gives "X-".
        return if (tripType == TripDirection.DEPART) {
            departData.bus?.busOperator?.name ?: ""
        } else {
            val departOperator = departData.bus?.busOperator?.name ?: ""
            val returnOperator = returnData?.bus?.busOperator?.name ?: ""

            "$departOperator-$returnOperator"
        }
    }

    private fun departDate(): String {
        return DateHelper.dateParseToString(searchModel?.dateDepart, "yyyy-MM-dd")
    }

    private fun route(): String {
        val from = searchModel?.fromPoint
        // A point flagged as the user's location is logged as MY_LOCATION instead of its id, and a
        // missing point becomes empty, so from id 12 to the current location gives
        // "12-MY_LOCATION".
        val fromId = when {
            from?.isFromMyLocation.isTrue() -> "MY_LOCATION"
            else -> from?.id
        } ?: ""
        val to = searchModel?.toPoint
        val toId = when {
            to?.isFromMyLocation.isTrue() -> "MY_LOCATION"
            else -> to?.id
        } ?: ""
        return "$fromId-$toId"
    }

    private fun returnDate(): String {
        return if (searchModel?.isRoundTrip.isTrue())
            DateHelper.dateParseToString(searchModel?.dateReturn, "yyyy-MM-dd")
        else ""
    }

    private fun returnRoute(): String {
        // For round trips this reverses the outbound route, so "12-34" becomes "34-12"; one-way
        // searches yield an empty string.
        return if (searchModel?.isRoundTrip.isTrue()) {
            val to = searchModel?.toPoint
            val toId = when {
                to?.isFromMyLocation.isTrue() -> "MY_LOCATION"
                else -> to?.id
            } ?: ""
            val from = searchModel?.fromPoint
            val fromId = when {
                from?.isFromMyLocation.isTrue() -> "MY_LOCATION"
                else -> from?.id
            } ?: ""
            "$toId-$fromId"
        } else ""
    }

    private fun selectRoute(
        route: String,
        returnRoute: String
    ): String {
        // Any direction other than RETURN, including null, picks the outbound route.
        return if (tripType == TripDirection.RETURN) returnRoute else route
    }

    fun setSearchModel(model: BusTripSearchModelView?) {
        this.searchModel = model
    }

    fun setTripType(type: TripDirection?) {
        this.tripType = type
    }

    fun trackDetail(
        departData: BusTripDetailModelView,
        returnData: BusTripDetailModelView?
    ) {
        val route = route()
        val returnRoute = returnRoute()
        val operatorNames = operatorNames(departData, returnData)

        AnalyticsLogger.logBusDetail(
            screenName = "BusDetail",
            contentType = "Bus",
            contentId = operatorNames,
            departDate = departDate(),
            returnDate = returnDate(),
            departRoute = route,
            returnRoute = returnRoute,
            departPrice = departData.price.toInt(),
            paxCount = "${searchModel?.adultNumber}",
            label = "Bus Photo",
            priceReturn = returnData?.price?.toInt()
        )
    }

    fun trackGallery(
        departData: BusTripDetailModelView,
        returnData: BusTripDetailModelView?
    ) {
        val route = route()
        val returnRoute = returnRoute()
        val selectedRoute = selectRoute(route, returnRoute)
        val operatorNames = operatorNames(departData, returnData)

        // tripTypeId is 0 only for DEPART and 1 otherwise, so a null direction is reported as the
        // return leg; paxCount interpolates the nullable adult count, which prints as the text
        // "null" when no search model is set.
        AnalyticsLogger.logBusGalleryView(
            contentType = "Bus",
            eventAction = "BusGalleryView",
            route = route,
            returnRoute = returnRoute,
            departDate = departDate(),
            returnDate = returnDate(),
            paxCount = "${searchModel?.adultNumber}",
            tripTypeId = if (tripType == TripDirection.DEPART) 0 else 1,
            choosenRoute = selectedRoute,
            departPrice = departData.price.toInt(),
            returnPrice = returnData?.price?.toInt(),
            paxCategory = operatorNames
        )
    }
}
