/*
 * Sends app analytics events to Firebase Analytics, each under a fixed or caller-given event name
 * with a Bundle of string and integer parameters. Every public method except logScreenView builds
 * a fresh Bundle, adds the customer id from LoginSession and the device id from AdvertisingHelper
 * at call time, then fills in the event's own keys and hands the Bundle to the shared
 * FirebaseAnalytics instance. The same key names, such as departure_or_checkin_date, are reused
 * across events so one parameter can hold flight or hotel values. Optional integers are left out
 * of the Bundle when null instead of being sent as zero.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.valteria.android.AppController
import app.core.LoginSession
import org.json.JSONException
import org.json.JSONObject

/**
 * Singleton with no mutable state of its own, so any caller can log from anywhere without setup
 * beyond the application controller being available.
 */
object EventTracker {

    /**
     * Resolved once, on first access to the object, from AppController.instance; that instance
     * must already be set when the first event is logged.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(AppController.instance)

    /**
     * Keeps at most length characters by cutting at min(actual length, limit): a 150-character
     * name becomes its first 100 characters, a 40-character name stays whole, and an empty string
     * stays empty.
     */
    private fun truncateString(`val`: String, length: Int = 100): String { return `val`.substring(0, Math.min(`val`.length, length)) }
    /**
     * Adds the key only when value is non-null, so a missing price or count is absent from the
     * event rather than recorded as 0; apply returns the same Bundle so calls can be chained.
     */
    private fun Bundle.putOptionalInt(key: String?, value: Int?) = apply { value?.let { putInt(key, it) } }

    /**
     * Uses screenName itself as the Firebase event name and sends the caller's Bundle unchanged,
     * without the customer and device ids the other methods add.
     */
    fun logScreenView(screenName: String, params: Bundle) = firebaseAnalytics.logEvent(screenName, params)
    /**
     * Here eventName is the event and screenName only becomes the screen_name parameter, capped at
     * 100 characters.
     */
    fun logEventWithUser(screenName: String, eventName: String) {
        val bundle = Bundle().apply {
            putString("screen_name", truncateString(screenName, 100))
            putString("device_id", AdvertisingHelper.getAdsId())
            putString("customer_id", LoginSession.getSafeId())
        }

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Most text parameters default to an empty string, so an omitted value is still sent as an
     * empty key; a caller passing null for a nullable one puts the key with a null value instead.
     */
    fun logClickButton(
            screenName: String,
            productName: String? = "",
            productId: String? = "",
            searchValue: String? = "",
            departDate: String? = "",
            returnDate: String? = "",
            departRoute: String? = "",
            returnRoute: String? = "",
            departPrice: Int? = null,
            totalGuest: String? = "",
            roomNight: String = "",
            clickValue: String, buttonType: String? = "",
            roomId: String = "",
            planId: String = "",
            providerId: String = "", returnPrice: Int? = null, seatClass: String = "") {

        // The two prices go through putOptionalInt, so for example departPrice = 1200 with
        // returnPrice left null sends departure_price only.
        val bundle = Bundle().apply {
            putString("screen_name", truncateString(screenName, 100))
            putString("device_id", AdvertisingHelper.getAdsId())
            putString("customer_id", LoginSession.getSafeId())
            putString("product_id", productId)
            putString("product_name", productName)
            putString("departure_or_checkin_date", departDate)
            putString("return_or_checkout_date", returnDate)
            putString("departure_route", departRoute)
            putString("return_route", returnRoute)
            putString("search_value", searchValue)
            putString("passenger_or_guest_num", totalGuest)
            putString("room_night_num", roomNight)
            putString("click_value", clickValue)
            putString("button_type", buttonType)
            putString("room_id", roomId)
            putString("plan_id", planId)
            putString("provider_id", providerId)
            putString("seat_class", seatClass)
            putOptionalInt("departure_price", departPrice)
            putOptionalInt("return_price", returnPrice)
        }

        // Logged under the fixed name click_button, whatever screen or button produced it.
        firebaseAnalytics.logEvent("click_button", bundle)
    }

    /**
     * Builds the same filter event as logFilter but with extra route, time, transit, transport,
     * inventory and seat class keys.
     */
    fun logFilterDetails (screenName: String,
                          productName: String? = "",
                          departRoute: String? = "",
                          departDate: String? = "",
                          returnDate: String? = "",
                          roomNight: String? = "",
                          totalGuest: String? = "",
                          quickFilter: String? = "",
                          filterFacilities: String? = "",
                          filterHotelType: String? = "",
                          filterStarRating: String? = "",
                          filterPrice: String? = "",
                          returnRoute: String? = "",
                          filterDepartureTime: String? = "",
                          filterArrivalTime: String? = "",
                          filterTransit: String? = "",
                          filterTransportationName: String? = "",
                          inventoryNum: Int? = null, searchValue: String? = "", seatClass: String? = "") {

        val bundle = Bundle().apply {
            // The screen name is stored as given here, with no 100-character cut.
            putString("screen_name", screenName)
            putString("product_name", productName)
            putString("customer_id", LoginSession.getSafeId())
            putString("device_id", AdvertisingHelper.getAdsId())
            putString("departure_route", departRoute)
            putString("departure_or_checkin_date", departDate)
            putString("return_or_checkout_date", returnDate)
            putString("passenger_or_guest_num", totalGuest)
            putString("quick_filter", quickFilter)
            putString("filter_price", filterPrice)
            putString("filter_facilities", filterFacilities)
            putString("filter_hotel_type", filterHotelType)
            putString("filter_star_rating", filterStarRating)
            putString("room_night_num", roomNight)
            putString("return_route", returnRoute)
            putString("filter_departure_time", filterDepartureTime)
            putString("filter_arrival_time", filterArrivalTime)
            putString("filter_transit", filterTransit)
            putString("filter_transportation_name", filterTransportationName)
            // inventory_num is omitted when no count is known, so zero results and an unknown
            // count stay distinguishable.
            putOptionalInt("inventory_num", inventoryNum)
            putString("search_value", searchValue)
            putString("seat_class", seatClass)
        }

        // Shares the event name filter with logFilter, so both methods feed one event whose key
        // set depends on which was called.
        firebaseAnalytics.logEvent("filter", bundle)
    }

    /**
     * Every parameter is required, with no defaults, so each call site must pass all values
     * explicitly, null included for the nullable ones.
     */
    fun logHitApiSearch(screenName: String,
                        productName: String?,
                        hitTimestamp: Long?,
                        searchValue: String?,
                        departDate: String?,
                        returnDate: String?,
                        departRoute: String?,
                        returnRoute: String?,
                        inventoryNum: Int?,
                        totalGuest: String?,
                        sequenceNum: Int?, seatClass: String, isHitFinished: String?) {
        val bundle = Bundle().apply {
            putString("device_id", AdvertisingHelper.getAdsId())
            putString("customer_id", LoginSession.getSafeId())
            putString("departure_route", departRoute)
            putString("departure_or_checkin_date", departDate)
            // putLong needs a non-null value, so the nullable timestamp is converted first; unlike
            // the putOptionalInt keys, this key is always present.
            putLong("hit_timestamp", hitTimestamp.longOrZero())
            putString("is_hit_finished", isHitFinished)
            // inventory_num and sequence_num are likewise always written here, because their
            // nullable inputs are converted to a plain Int before putInt.
            putInt("inventory_num", inventoryNum.intOrZero())
            putString("passenger_or_guest_num", totalGuest)
            putString("product_name", productName)
            putString("return_or_checkout_date", returnDate)
            putString("return_route", returnRoute)
            putString("screen_name", screenName)
            putString("search_value", searchValue)
            putInt("sequence_num", sequenceNum.intOrZero())
            putString("seat_class", seatClass)
        }

        // Logged as hit_api_search, one event per call, with sequence_num letting repeated hits of
        // one search be told apart.
        firebaseAnalytics.logEvent("hit_api_search", bundle)
    }

    /**
     * Only productName and departDate among the text values accept null; the other strings default
     * to empty, and the five integer values are sent only when non-null.
     */
    fun logOpenScreen(productName: String? = "", screenName: String, departRoute: String = "", returnRoute: String = "", departDate: String? = "", returnDate: String = "", roomId: String = "", planId: String = "", totalGuest: String = "", isRoundTrip: Int? = null, searchValue: String = "", inventoryNum: Int? = null, autocompleteInventoryNum: Int? = null, departPrice: Int? = null, returnPrice: Int? = null, productId: String = "", providerId: String = "", bookingCode: String = "", roomNight: String = "", paymentMethod: String = "", seatClass: String = "") {
        val bundle = Bundle().apply {
            putString("product_name", productName)
            putString("departure_or_checkin_date", departDate)
            putString("return_or_checkout_date", returnDate)
            putString("departure_route", departRoute)
            putString("return_route", returnRoute)
            putString("passenger_or_guest_num", totalGuest)
            // Uses the default 100-character limit of truncateString.
            putString("screen_name", truncateString(screenName))
            putString("customer_id", LoginSession.getSafeId())
            putString("device_id", AdvertisingHelper.getAdsId())
            putString("search_value", searchValue)
            putString("product_id", productId)
            putString("room_id", roomId)
            putString("plan_id", planId)
            putString("provider_id", providerId)
            putString("booking_code", bookingCode)
            putString("room_night_num", roomNight)
            putString("payment_method", paymentMethod)
            putString("seat_class", seatClass)
            // is_round_trip is an integer flag rather than a boolean, and is dropped entirely when
            // the caller gives no value.
            putOptionalInt("is_round_trip", isRoundTrip)
            putOptionalInt("inventory_num", inventoryNum)
            putOptionalInt("autocomplete_inventory_num", autocompleteInventoryNum)
            putOptionalInt("departure_price", departPrice)
            putOptionalInt("return_price", returnPrice)
        }

        // Same open_screen event name that logOpenScreenWithPush also sends.
        firebaseAnalytics.logEvent("open_screen", bundle)
    }

    /**
     * Sends the shorter set of filter keys under the same filter event as logFilterDetails;
     * inventory, route return, time and transit filters are never set here.
     */
    fun logFilter(screenName: String, productName: String? = "", searchValue: String? = "", departRoute: String? = "", departDate: String? = "", returnDate: String? = "", roomNight: String? = "", totalGuest: String? = "", quickFilter: String? = "", filterFacilities: String? = "", filterHotelType: String? = "", filterStarRating: String? = "", filterPrice: String? = "") {
        val bundle = Bundle().apply {
            putString("screen_name", screenName)
            putString("product_name", productName)
            putString("customer_id", LoginSession.getSafeId())
            putString("device_id", AdvertisingHelper.getAdsId())
            putString("search_value", searchValue)
            putString("departure_route", departRoute)
            putString("departure_or_checkin_date", departDate)
            putString("return_or_checkout_date", returnDate)
            putString("room_night_num", roomNight)
            putString("passenger_or_guest_num", totalGuest)
            putString("quick_filter", quickFilter)
            putString("filter_facilities", filterFacilities)
            putString("filter_hotel_type", filterHotelType)
            putString("filter_star_rating", filterStarRating)
            putString("filter_price", filterPrice)
        }

        firebaseAnalytics.logEvent("filter", bundle)
    }

    /**
     * The screen name is capped at 100 characters and productName defaults to empty.
     */
    fun logOpenScreenWithPush(screenName: String, productName: String = "") {
        val bundle = Bundle().apply {
            putString("screen_name", truncateString(screenName, 100))
            putString("product_name", productName)
            putString("customer_id", LoginSession.getSafeId())
            putString("device_id", AdvertisingHelper.getAdsId())
        }

        // The one Bundle is logged twice, first as open_screen and then as hm_push_event, so a
        // push-opened screen counts among normal screen opens and is also recorded separately.
        firebaseAnalytics.apply {
            logEvent("open_screen", bundle)
            logEvent("hm_push_event", bundle)
        }
    }

    /**
     * All parameters are non-null strings without defaults, so every key is always sent with a
     * string value.
     */
    fun logSort(departDate: String, returnDate: String, departRoute: String, returnRoute: String, searchValue: String, screenName: String, totalGuest: String, seatClass: String, sortValue: String) {

        val bundle = Bundle().apply {
            putString("screen_name", screenName)
            putString("device_id", AdvertisingHelper.getAdsId())
            putString("customer_id", LoginSession.getSafeId())
            // product_name is fixed to Flight, so this sort event is only tagged for flight
            // screens whatever screen calls it.
            putString("product_name", "Flight")
            putString("departure_or_checkin_date", departDate)
            putString("return_or_checkout_date", returnDate)
            putString("departure_route", departRoute)
            putString("return_route", returnRoute)
            putString("search_value", searchValue)
            putString("passenger_or_guest_num", totalGuest)
            putString("sort_value", sortValue)
            putString("seat_class", seatClass)
        }

        firebaseAnalytics.logEvent("sort", bundle)
    }

    /**
     * Records both the previous and the new departure and return prices, so a price change can be
     * read from one event; each price appears only when non-null.
     */
    fun logTriggerLog(productName: String = "",
                      departDate: String = "",
                      departPrice: Int? = null,
                      departRoute: String = "",
                      newDepartPrice: Int? = null,
                      newReturnPrice: Int? = null,
                      totalGuest: String = "",
                      productId: String = "",
                      providerId: String = "",
                      errorType: String = "",
                      returnDate: String = "",
                      returnPrice: Int? = null,
                      returnRoute: String = "",
                      screenName: String, triggerType: String = "",
                      isRoundTrip: Int? = null, inventoryNum: Int? = null,
                      impressedInventoryNum: Int? = null, roomNight: String = "",
                      itemNum: Int? = null,
                      buttonType: String? = "",
                      searchValue: String? = "",
                      seatClass: String? = "") {

        // screenName is the only required argument; all other values have defaults.
        val bundle = Bundle().apply {
            putString("product_name", productName)
            putString("departure_or_checkin_date", departDate)
            putString("return_or_checkout_date", returnDate)
            putString("departure_route", departRoute)
            putString("return_route", returnRoute)
            putString("passenger_or_guest_num", totalGuest)
            putString("screen_name", truncateString(screenName))
            putString("customer_id", LoginSession.getSafeId())
            putString("device_id", AdvertisingHelper.getAdsId())
            putString("product_id", productId)
            putString("provider_id", providerId)
            putString("error_type", errorType)
            putString("button_type", buttonType)
            putString("trigger_type", triggerType)
            putString("room_night_num", roomNight)
            putString("search_value", searchValue)
            putString("seat_class", seatClass)
            // Counts and flags go through putOptionalInt, so for example itemNum = 3 with
            // inventoryNum left null sends item_num but no inventory_num.
            putOptionalInt("item_num", itemNum)
            putOptionalInt("departure_price", departPrice)
            putOptionalInt("return_price", returnPrice)
            putOptionalInt("new_departure_price", newDepartPrice)
            putOptionalInt("new_return_price", newReturnPrice)
            putOptionalInt("is_round_trip", isRoundTrip)
            putOptionalInt("inventory_num", inventoryNum)
            putOptionalInt("impressed_inventory_num", impressedInventoryNum)
        }

        // Logged under the fixed name trigger_log, with trigger_type and error_type telling kinds
        // of trigger apart within it.
        firebaseAnalytics.logEvent("trigger_log", bundle)
    }

    /**
     * Declared for Java callers, since JSONObject rejects text that is not a JSON object and that
     * JSONException reaches the caller with nothing logged.
     */
    @Throws(JSONException::class)
    fun logJsonEvent (eventName: String, value: String) {
        // The ids are put after the JSON is converted, so any customer_id or device_id keys in the
        // JSON text are replaced by the session and advertising values.
        val bundle = JSONObject(value).jsonToBundle().apply {
            putString("customer_id", LoginSession.getSafeId())
            putString("device_id", AdvertisingHelper.getAdsId())
        }

        // The event name comes entirely from the caller, as in logScreenView and logEventWithUser.
        firebaseAnalytics.logEvent(eventName, bundle)
    }

}
