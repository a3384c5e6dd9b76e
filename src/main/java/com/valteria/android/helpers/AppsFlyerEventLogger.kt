/*
 * Turns booking, search, view, cart and screen activity into AppsFlyer in-app events for flights,
 * hotels, trains and other transport. Each log method fills a fresh HashMap of af_ keys from its
 * arguments and turns null dates into empty strings. It then hands the map to logEvent, along with
 * the shared AppsFlyerLib instance and AppController.appContext. logEvent copies the map and adds
 * the session member id before sending, so calls share only that singleton and the login session.
 * The build helpers only prepare values: JSON array strings of route parameters, and a List<Any>
 * of per-leg content maps for a flight order, whose shape matches the logAddToCartProducts
 * argument.
 */
package com.valteria.android.helpers

import android.content.Context
import android.text.TextUtils
import app.core.LoginSession
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.util.CollectionUtils
import com.valteria.android.AppController
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import org.json.JSONArray

/**
 * A stateless object with no fields. Each call builds its own map, and calls meet only in the
 * AppsFlyer instance and the login session.
 */
object AppsFlyerEventLogger {
    /**
     * Encodes one or two route values as a JSON array string. An empty returnParam falls back to
     * buildSingleParam, so ("A", "") gives ["A"] and ("", "") gives []. A non-empty returnParam
     * always yields two entries, even when departParam is empty: ("", "B") gives ["","B"].
     */
    fun buildRouteParams(departParam: String, returnParam: String): String {
        return if (TextUtils.isEmpty(returnParam)) {
            AppsFlyerEventLogger.buildSingleParam(departParam)
        } else {
            val array = JSONArray()
            array.put(departParam)
            array.put(returnParam)
            array.toString()
        }
    }

    /**
     * Returns a one-element JSON array string for a non-empty value and [] for an empty one, so
     * callers always receive a well-formed JSON array.
     */
    fun buildSingleParam(singleParam: String): String {
        val array = JSONArray()
        if (!TextUtils.isEmpty(singleParam)) {
            array.put(singleParam)
        }
        return array.toString()
    }

    // Adds the logged-in member id, when there is one, to a copy of the event values.
    fun logEvent(lib: AppsFlyerLib, context: Context, eventName: String, params: Map<String, Any>) {
        // Copying leaves the caller's map unchanged, since the typed Map<String, Any> cannot be
        // written to directly.
        val map = params.toMutableMap()
        // The key is set only when the session has an id. It replaces any af_member_id already in
        // params, so a logged-in session overrides the memberId passed to logScreenEvent.
        LoginSession.getId()?.let {
            map["af_member_id"] = it
        }
        lib.logEvent(context, eventName, map)
    }

    /**
     * Sends the whole list as one ADD_TO_CART event under the product key, in IDR. The list is
     * stored as given, for example the per-leg maps from buildFlightContentList.
     */
    fun logAddToCartProducts(map: List<Any>) {
        val eventValue = HashMap<String, Any>()
        eventValue["af_currency"] = "IDR"
        eventValue["product"] = map
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, AFInAppEventType.ADD_TO_CART, eventValue)
    }

    /**
     * Builds content entries for a flight order: none, one for the departure, or two for a round
     * trip. The list comes back empty when data, trip or departs is null or departs is empty. It
     * is also empty when the first departure has no departDate or the last departure has no
     * arriveDate.
     */
    fun buildFlightContentList(data: FlightOrderDetailModelView?): List<Any> {
        val contents = ArrayList<Any>()
        if (data?.trip != null && data?.trip?.departs != null) {
            if (data?.trip?.departs?.isNotEmpty() == true) {
                // departure.
                val departureDate = data?.trip?.departs?.firstOrNull()?.departDate
                // Read from the arrival of the last entry in departs, not from returns. It is used
                // only in the null check below.
                val returnDate = data?.trip?.departs?.lastOrNull()?.arriveDate
                if (departureDate != null && returnDate != null) {
                    // departureTrip.
                    var departTrip: FlightTripDetailModelView? = data?.trip?.departs?.singleOrNull() as? FlightTripDetailModelView
                    val departFlightId = departTrip?.flightId ?: ""
                    val departFlightPrice = departTrip?.airline?.priceAdult.orZero()
                    // CollectionUtils.mapOf pairs keys and values in order: the flight id, the
                    // passenger count as quantity, and the adult price as price.
                    val departContent = CollectionUtils.mapOf("af_content_id", departFlightId, "af_quantity", data?.passengerCount.orZero(), "af_price", departFlightPrice)
                    contents.add(departContent)

                    // isRoundTrip is checked only after the departure entry is added, so a round
                    // trip lists the departure first and the return second.
                    if (data.isRoundTrip) {
                        // The same single-entry rule as the departure applies: several return legs
                        // give an empty id.
                        val returnTrip = data?.trip?.returns?.singleOrNull() as? FlightTripDetailModelView

                        val returnFlightId = returnTrip?.flightId ?: ""
                        val returnFlightPrice = returnTrip?.airline?.priceAdult.orZero()
                        // Unlike the departure entry, passengerCount is used here without orZero.
                        val returnContent = CollectionUtils.mapOf("af_content_id", returnFlightId, "af_quantity", data.passengerCount, "af_price", returnFlightPrice)
                        contents.add(returnContent)
                    }
                }
            }
        }

        return contents
    }

    /**
     * Logs one ADD_TO_CART item with id, quantity and price in IDR, with no product list.
     */
    fun logAddToCartItem(id: String, quantity: Int, price: Double) {
        val eventValue = HashMap<String, Any>()
        eventValue["af_currency"] = "IDR"
        eventValue["af_content_id"] = id
        eventValue["af_quantity"] = quantity
        eventValue["af_price"] = price
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, AFInAppEventType.ADD_TO_CART, eventValue)
    }

    /**
     * The screen name is used as the event name itself. memberId is sent as given only when the
     * session has no id; otherwise logEvent replaces it.
     */
    fun logScreenEvent(screenName: String, memberId: String) {
        val eventValue = HashMap<String, Any>()
        eventValue["af_member_id"] = memberId
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, screenName, eventValue)
    }

    fun logHotelPurchase(eventName: String, contentId: String, type: String, price: String,
        num_purchase: Int, transactionId: String, check_in_date: String?, check_out_date: String?,
        roomClass: String, city: String, region: String, num_adult: Int,
        score: String, purchaseMethod: String, couponCode: String, hotelStar: String) {
     // The event name comes from the caller. price goes to af_revenue as a string, city fills both
     // af_city and af_destination_b, and country is fixed to Indonesia. Null check-in or check-out
     // dates are sent as empty strings.
     val eventValue = HashMap<String, Any>()
        eventValue["af_content_id"] = contentId
        eventValue["af_content_type"] = type
        eventValue["af_revenue"] = price
        eventValue["af_currency"] = "IDR"
        eventValue["af_receipt_id"] = transactionId
        eventValue["af_quantity"] = num_purchase
        eventValue["af_date_a"] = check_in_date ?: ""
        eventValue["af_date_b"] = check_out_date ?: ""
        eventValue["af_class"] = roomClass
        eventValue["af_destination_b"] = city
        eventValue["af_city"] = city
        eventValue["af_region"] = region
        eventValue["af_country"] = "Indonesia"
        eventValue["af_num_adults"] = num_adult
        eventValue["af_hotel_score"] = score
        eventValue["purchase_method"] = purchaseMethod
        eventValue["af_coupon_code"] = couponCode
        eventValue["af_star_ratings"] = hotelStar
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, eventName, eventValue)
    }

    fun logFlightInitiatedCheckout(id: String, check_in_date: String?, check_out_date: String?,
        departingDepartureDate: String?, returningDepartureDate: String?, price: String, departureCode: String,
        arrivalCode: String, numAdultPassenger: Int, numChildPassenger: Int, numInfantPassenger: Int,
        flightClass: String, num_purchase: Int) {
        // Uses the fixed event name af_initiated_checkout_flight with content type Flight. Adults,
        // children and infants are sent as separate counts.
        val eventValue = HashMap<String, Any>()
        eventValue["af_content_type"] = "Flight"
        eventValue["af_content_id"] = id
        eventValue["af_date_a"] = check_in_date ?: ""
        eventValue["af_date_b"] = check_out_date ?: ""
        eventValue["af_departing_departure_date"] = departingDepartureDate ?: ""
        eventValue["af_returning_departure_date"] = returningDepartureDate ?: ""
        eventValue["af_price"] = price
        eventValue["af_destination_a"] = departureCode
        eventValue["af_destination_b"] = arrivalCode
        eventValue["af_num_adults"] = numAdultPassenger
        eventValue["af_num_children"] = numChildPassenger
        eventValue["af_num_infants"] = numInfantPassenger
        eventValue["af_class"] = flightClass
        eventValue["af_currency"] = "IDR"
        eventValue["af_quantity"] = num_purchase
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, "af_initiated_checkout_flight", eventValue)
    }

    fun logHotelInitiatedCheckout(id: String, check_in_date: String?, check_out_date: String?,
        city: String, region: String, country: String, price: Double, num_adult: Int, num_purchase: Int,
        roomClass: String, hotelScore: String, starRating: String) {
        // Unlike logHotelPurchase, country comes from the caller, and price is a Double under
        // af_price rather than af_revenue. The event name is fixed to af_initiated_checkout_hotel.
        val eventValue = HashMap<String, Any>()
        eventValue["af_content_type"] = "Hotel"
        eventValue["af_content_id"] = id
        eventValue["af_date_a"] = check_in_date ?: ""
        eventValue["af_date_b"] = check_out_date ?: ""
        eventValue["af_city"] = city
        eventValue["af_region"] = region
        eventValue["af_country"] = country
        eventValue["af_price"] = price
        eventValue["af_currency"] = "IDR"
        eventValue["af_num_adults"] = num_adult
        eventValue["af_quantity"] = num_purchase
        eventValue["af_destination_b"] = city
        eventValue["af_class"] = roomClass
        eventValue["af_hotel_score"] = hotelScore
        eventValue["af_star_ratings"] = starRating
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, "af_initiated_checkout_hotel", eventValue)
    }

    fun logTransportInitiatedCheckout(contentType: String, eventType: String, id: String,
        check_in_date: String?, check_out_date: String?, departingDepartureDate: String?,
        returningDepartureDate: String?, price: String, departureCode: String, arrivalCode: String,
        numAdultPassenger: Int, numInfantPassenger: Int, transportClass: String, num_purchase: Int) {
        // The caller chooses both the content type and the event name, so both vary per call. Only
        // adults and infants are counted; there is no children key.
        val eventValue = HashMap<String, Any>()
        eventValue["af_content_type"] = contentType
        eventValue["af_content_id"] = id
        eventValue["af_date_a"] = check_in_date ?: ""
        eventValue["af_date_b"] = check_out_date ?: ""
        eventValue["af_departing_departure_date"] = departingDepartureDate ?: ""
        eventValue["af_returning_departure_date"] = returningDepartureDate ?: ""
        eventValue["af_price"] = price
        eventValue["af_destination_a"] = departureCode
        eventValue["af_destination_b"] = arrivalCode
        eventValue["af_num_adults"] = numAdultPassenger
        eventValue["af_num_infants"] = numInfantPassenger
        eventValue["af_class"] = transportClass
        eventValue["af_currency"] = "IDR"
        eventValue["af_quantity"] = num_purchase
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, eventType, eventValue)
    }

    fun logFlightPurchase(eventName: String, contentId: String, type: String,
        priceTotal: String, num_purchase: Int, transactionId: String, priceEach: String,
        check_in_date: String?, check_out_date: String?, departureAirportCode: String, arrivalAirportCode: String,
        num_adult: Int, num_child: Int, num_infant: Int, flightClass: String) {
     // priceTotal becomes af_revenue and priceEach becomes af_price. The check-in and check-out
     // dates also fill the departing and returning departure date keys, so both pairs carry the
     // same values.
     val eventValue = HashMap<String, Any>()
        eventValue["af_content_id"] = contentId
        eventValue["af_content_type"] = type
        eventValue["af_revenue"] = priceTotal
        eventValue["af_currency"] = "IDR"
        eventValue["af_receipt_id"] = transactionId
        eventValue["af_quantity"] = num_purchase
        eventValue["af_price"] = priceEach
        eventValue["af_date_a"] = check_in_date ?: ""
        eventValue["af_date_b"] = check_out_date ?: ""
        eventValue["af_departing_departure_date"] = check_in_date ?: ""
        eventValue["af_returning_departure_date"] = check_out_date ?: ""
        eventValue["af_destination_a"] = departureAirportCode
        eventValue["af_destination_b"] = arrivalAirportCode
        eventValue["af_num_adults"] = num_adult
        eventValue["af_num_children"] = num_child
        eventValue["af_num_infants"] = num_infant
        eventValue["af_class"] = flightClass
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, eventName, eventValue)
    }

    fun logTransportPurchase(productType: String, eventName: String, orderNumber: String,
        revenue: Int, check_in_date: String?, check_out_date: String?, origin: String,
        destination: String, adultCount: Int, infantCount: Int, transportClass: String, num_purchase: Int) {
     // orderNumber is sent as both content id and receipt id, and revenue is an Int rather than a
     // string. The check-in and check-out dates also serve as the departure date pair.
     val eventValue = HashMap<String, Any>()
        eventValue["af_content_type"] = productType
        eventValue["af_content_id"] = orderNumber
        eventValue["af_receipt_id"] = orderNumber
        eventValue["af_date_a"] = check_in_date ?: ""
        eventValue["af_date_b"] = check_out_date ?: ""
        eventValue["af_departing_departure_date"] = check_in_date ?: ""
        eventValue["af_returning_departure_date"] = check_out_date ?: ""
        eventValue["af_revenue"] = revenue
        eventValue["af_destination_a"] = origin
        eventValue["af_destination_b"] = destination
        eventValue["af_num_adults"] = adultCount
        eventValue["af_num_infants"] = infantCount
        eventValue["af_currency"] = "IDR"
        eventValue["af_quantity"] = num_purchase
        eventValue["af_class"] = transportClass
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, eventName, eventValue)
    }

    fun logFlightSearch(searchTerm: String, check_in_date: String?, check_out_date: String?,
                        departingDepartureDate: String?, returningDepartureDate: String?, airlineIds: ArrayList<String>,
                        airlinePrices: ArrayList<String>, departureCode: String, arrivalCode: String, num_adult: Int, num_child: Int, num_infant: Int) {
        // Uses the fixed event af_search_flight. The id and price lists go under af_content_list
        // and af_price as they are, and no currency key is set.
        val eventValue = HashMap<String, Any>()
        eventValue["af_content_type"] = "Flight"
        eventValue["af_search_string"] = searchTerm
        eventValue["af_date_a"] = check_in_date ?: ""
        eventValue["af_date_b"] = check_out_date ?: ""
        eventValue["af_departing_departure_date"] = departingDepartureDate ?: ""
        eventValue["af_returning_departure_date"] = returningDepartureDate ?: ""
        eventValue["af_content_list"] = airlineIds
        eventValue["af_price"] = airlinePrices
        eventValue["af_destination_a"] = departureCode
        eventValue["af_destination_b"] = arrivalCode
        eventValue["af_num_adults"] = num_adult
        eventValue["af_num_children"] = num_child
        eventValue["af_num_infants"] = num_infant
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, "af_search_flight", eventValue)
    }

    fun logHotelSearch(searchTerm: String, check_in_date: String?, check_out_date: String?,
                       city: String, region: String, area: String, country: String, hotelIds: ArrayList<String>,
                       hotelPrices: ArrayList<String>, adult_number: Int) {
        // Uses the fixed event af_search_hotel. Here area, not city, fills af_destination_b,
        // unlike the hotel checkout and purchase events, and no currency key is set.
        val eventValue = HashMap<String, Any>()
        eventValue["af_content_type"] = "Hotel"
        eventValue["af_search_string"] = searchTerm
        eventValue["af_date_a"] = check_in_date ?: ""
        eventValue["af_date_b"] = check_out_date ?: ""
        eventValue["af_city"] = city
        eventValue["af_region"] = region
        eventValue["af_country"] = country
        eventValue["af_content_list"] = hotelIds
        eventValue["af_price"] = hotelPrices
        eventValue["af_num_adults"] = adult_number
        eventValue["af_destination_b"] = area
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, "af_search_hotel", eventValue)
    }

    fun logTrainSearch(product: String, searchTerm: String, check_in_date: String?, check_out_date: String?,
                       departingDepartureDate: String?, returningDepartureDate: String?, trainIds: ArrayList<String>,
                       trainPrices: ArrayList<String>, departureCode: String, arrivalCode: String, num_adult: Int, num_infant: Int,
                       eventName: String) {
        // The event name and content type come from the caller. The keys match logFlightSearch
        // minus the children count, and no currency key is set.
        val eventValue = HashMap<String, Any>()
        eventValue["af_content_type"] = product
        eventValue["af_search_string"] = searchTerm
        eventValue["af_date_a"] = check_in_date ?: ""
        eventValue["af_date_b"] = check_out_date ?: ""
        eventValue["af_departing_departure_date"] = departingDepartureDate ?: ""
        eventValue["af_returning_departure_date"] = returningDepartureDate ?: ""
        eventValue["af_content_list"] = trainIds
        eventValue["af_price"] = trainPrices
        eventValue["af_destination_a"] = departureCode
        eventValue["af_destination_b"] = arrivalCode
        eventValue["af_num_adults"] = num_adult
        eventValue["af_num_infants"] = num_infant
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, eventName, eventValue)
    }

    //AF_CONTENT_VIEW
    fun logFlightContentView(id: String, check_in_date: String?, check_out_date: String?,
        departingDepartureDate: String?, returningDepartureDate: String?, price: Double,
        departureCode: String, arrivalCode: String, adult_count: Int, child_count: Int, infant_count: Int, flightClass: String) {
        // price is a Double here, while the flight checkout sends it as a string. The event name
        // is fixed to af_content_view_flight.
        val eventValue = HashMap<String, Any>()
        eventValue["af_content_type"] = "Flight"
        eventValue["af_content_id"] = id
        eventValue["af_date_a"] = check_in_date ?: ""
        eventValue["af_date_b"] = check_out_date ?: ""
        eventValue["af_departing_departure_date"] = departingDepartureDate ?: ""
        eventValue["af_returning_departure_date"] = returningDepartureDate ?: ""
        eventValue["af_price"] = price
        eventValue["af_destination_a"] = departureCode
        eventValue["af_destination_b"] = arrivalCode
        eventValue["af_num_adults"] = adult_count
        eventValue["af_num_children"] = child_count
        eventValue["af_num_infants"] = infant_count
        eventValue["af_class"] = flightClass
        eventValue["af_currency"] = "IDR"
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, "af_content_view_flight", eventValue)
    }

    fun logHotelContentView(id: String, check_in_date: String?, check_out_date: String?,
        city: String, region: String, country: String, price: String, numAdults: String,
        roomClass: String, hotelScore: String, starRating: String) {
        // Uses the fixed event af_content_view_hotel. numAdults is sent as a string, whereas the
        // hotel checkout and purchase events send an Int.
        val eventValue = HashMap<String, Any>()
        eventValue["af_content_type"] = "Hotel"
        eventValue["af_content_id"] = id
        eventValue["af_date_a"] = check_in_date ?: ""
        eventValue["af_date_b"] = check_out_date ?: ""
        eventValue["af_city"] = city
        eventValue["af_region"] = region
        eventValue["af_country"] = country
        eventValue["af_price"] = price
        eventValue["af_num_adults"] = numAdults
        eventValue["af_currency"] = "IDR"
        eventValue["af_destination_b"] = city
        eventValue["af_class"] = roomClass
        eventValue["af_hotel_score"] = hotelScore
        eventValue["af_star_ratings"] = starRating
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, "af_content_view_hotel", eventValue)
    }

    fun logTrainEvent(id: String, check_in_date: String?, check_out_date: String?,
        departingDepartureDate: String?, returningDepartureDate: String?, price: Double,
        departureCode: String, arrivalCode: String, num_adult: Int, num_infant: Int, trainClass: String, num_purchase: Int,
        productType: String, eventType: String) {
        // The caller chooses the event name and product type, so the same key set can be sent for
        // different booking steps. That set is adults, infants, class, quantity and a Double price
        // in IDR.
        val eventValue = HashMap<String, Any>()
        eventValue["af_content_type"] = productType
        eventValue["af_content_id"] = id
        eventValue["af_date_a"] = check_in_date ?: ""
        eventValue["af_date_b"] = check_out_date ?: ""
        eventValue["af_departing_departure_date"] = departingDepartureDate ?: ""
        eventValue["af_returning_departure_date"] = returningDepartureDate ?: ""
        eventValue["af_price"] = price
        eventValue["af_destination_a"] = departureCode
        eventValue["af_destination_b"] = arrivalCode
        eventValue["af_num_adults"] = num_adult
        eventValue["af_num_infants"] = num_infant
        eventValue["af_class"] = trainClass
        eventValue["af_currency"] = "IDR"
        eventValue["af_quantity"] = num_purchase
        logEvent(AppsFlyerLib.getInstance(), AppController.appContext, eventType, eventValue)
    }
}
