/*
 * Builds Firebase Analytics events for flight, hotel and bus actions and sends them through one
 * shared FirebaseAnalytics instance, created lazily. The product loggers near the end each fill a
 * fresh Bundle with fixed schema keys. They hand it to log, which adds customer_id and device_id
 * before calling logEvent. The other public loggers pass their arguments on to EventTracker, and
 * several are only aliases: logEvent and logBookingEvent go through logClickButton,
 * logImpressionEvent goes through logTriggerLog, and the page, bookmark and flight-list loggers go
 * through the private logOpenScreen.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.core.LoginSession
import com.google.firebase.analytics.FirebaseAnalytics
import com.valteria.android.AppController

/**
 * Firebase Analytics events for the flight, hotel and bus screens. The long positional loggers
 * send the same events as EventTracker (click_button, open_screen, trigger_log, filter, sort,
 * hit_api_search) and differ from it only in taking null for any string, which is sent as "".
 * Every event carries the customer and advertising ids, as EventTracker's do.
 */
object AnalyticsLogger {

    /**
     * Created on first use, so AppController must be set up by then.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        // The instance is built from the application context, so it belongs to the process rather
        // than to any screen. Kotlin's default lazy mode is synchronized, so two threads logging
        // at once still create it only once.
        FirebaseAnalytics.getInstance(AppController.appContext)
    }

    /**
     * Keeps at most the first 100 characters, as EventTracker does for screen names.
     */
    private fun truncate(value: String?): String? = value?.let { it.substring(0, minOf(it.length, 100)) }

    /**
     * A null value leaves the key out, so a missing number is not read as 0.
     */
    private fun Bundle.putOptionalInt(key: String, value: Int?) = apply { value?.let { putInt(key, it) } }

    /**
     * Adds both ids to the bundle it is called on and returns that same bundle, so log can pass
     * the result straight to logEvent. The ids are read at the moment of sending, so a login
     * between two events changes the customer_id of the second one.
     */
    private fun Bundle.putUserIds() = apply {
        // The ids are written after the caller's keys, so a caller that set customer_id itself
        // would find it replaced.
        putString("customer_id", LoginSession.getSafeId())
        // device_id holds the advertising id from AdvertisingHelper, not a hardware identifier.
        putString("device_id", AdvertisingHelper.getAdsId())
    }

    /**
     * The single sending point for every bundle built in this object. The bundle gains the id keys
     * in place and is not copied.
     */
    private fun log(eventName: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, bundle.putUserIds())
    }

    // ==================== EventTracker events ====================

    /**
     * The event name is the screen name itself and the bundle is sent as given, without the user
     * ids.
     */
    fun logScreenView(screenName: String, params: Bundle) = EventTracker.logScreenView(screenName, params)

    /**
     * A plain screen_view for screenName.
     */
    fun logScreenView(screenName: String) {
        // Unlike the overload that takes a Bundle, this one builds its own bundle and sends it
        // through log, so the event does carry the user ids. The name is Firebase's predefined
        // screen-view event constant.
        log(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            // A 150-character name is cut to its first 100 characters. screenName is non-null
            // here, so truncate cannot return null in this call.
            putString("screen_name", truncate(screenName))
        })
    }

    /**
     * Passes both strings on unchanged; both are non-null, so there is no empty-string mapping.
     */
    fun logEventWithUser(screenName: String, eventName: String) = EventTracker.logEventWithUser(screenName, eventName)

    fun logOpenScreenWithPush(screenName: String, productName: String = "") =
        EventTracker.logOpenScreenWithPush(screenName, productName)

    /**
     * Throws JSONException when value is not a JSON object, and then nothing is logged.
     */
    fun logJsonEvent(eventName: String, value: String) = EventTracker.logJsonEvent(eventName, value)

    /**
     * Every parameter is non-null and nothing is mapped through orEmpty, so callers pass ""
     * themselves for any field they do not have, such as the return fields.
     */
    fun logSort(departDate: String, returnDate: String, departRoute: String, returnRoute: String, searchValue: String, screenName: String, totalGuest: String, seatClass: String, sortValue: String) =
        EventTracker.logSort(departDate, returnDate, departRoute, returnRoute, searchValue, screenName, totalGuest, seatClass, sortValue)

    /**
     * Unlike logClickButton, the nullable strings and inventoryNum go to EventTracker exactly as
     * received. How a null is handled for filter events is therefore left to EventTracker.
     */
    fun logFilterDetails(
        screenName: String, productName: String?, departRoute: String?, departDate: String?,
        returnDate: String?, roomNight: String?, totalGuest: String?, quickFilter: String?,
        filterFacilities: String?, filterHotelType: String?, filterStarRating: String?, filterPrice: String?,
        returnRoute: String?, filterDepartureTime: String?, filterArrivalTime: String?, filterTransit: String?,
        filterTransportationName: String?, inventoryNum: Int?, searchValue: String?, seatClass: String?
    ) = EventTracker.logFilterDetails(
        screenName, productName, departRoute, departDate, returnDate, roomNight, totalGuest, quickFilter,
        filterFacilities, filterHotelType, filterStarRating, filterPrice, returnRoute, filterDepartureTime,
        filterArrivalTime, filterTransit, filterTransportationName, inventoryNum, searchValue, seatClass
    )

    /**
     * seatClass is the only non-null field besides screenName, so every caller must supply it.
     * hitTimestamp and sequenceNum stay nullable numbers.
     */
    fun logHitApiSearch(
        screenName: String, productName: String?, hitTimestamp: Long?, searchValue: String?,
        departDate: String?, returnDate: String?, departRoute: String?, returnRoute: String?,
        inventoryNum: Int?, totalGuest: String?, sequenceNum: Int?, seatClass: String, isHitFinished: String?
    ) = EventTracker.logHitApiSearch(
        screenName, productName, hitTimestamp, searchValue, departDate, returnDate, departRoute,
        returnRoute, inventoryNum, totalGuest, sequenceNum, seatClass, isHitFinished
    )

    /**
     * click_button. clickValue is what was clicked; the other fields describe the search or item.
     */
    fun logClickButton(
        screenName: String?, productName: String?, productId: String?, searchValue: String?,
        departDate: String?, returnDate: String?, departRoute: String?, returnRoute: String?,
        departPrice: Int?, totalGuest: String?, roomNight: String?, clickValue: String?,
        buttonType: String?, roomId: String?, planId: String?, providerId: String?,
        returnPrice: Int?, seatClass: String?
    ) = EventTracker.logClickButton(
        screenName.orEmpty(), productName.orEmpty(), productId.orEmpty(), searchValue.orEmpty(),
        departDate.orEmpty(), returnDate.orEmpty(), departRoute.orEmpty(), returnRoute.orEmpty(),
        departPrice, totalGuest.orEmpty(), roomNight.orEmpty(), clickValue.orEmpty(),
        buttonType.orEmpty(), roomId.orEmpty(), planId.orEmpty(), providerId.orEmpty(),
        returnPrice, seatClass.orEmpty()
    )

    /**
     * A click_button event under the generic name; same fields in the same order.
     */
    fun logEvent(
        screenName: String?, productName: String?, productId: String?, searchValue: String?,
        departDate: String?, returnDate: String?, departRoute: String?, returnRoute: String?,
        departPrice: Int?, totalGuest: String?, roomNight: String?, clickValue: String?,
        buttonType: String?, roomId: String?, planId: String?, providerId: String?,
        returnPrice: Int?, seatClass: String?
    ) = logClickButton(
        screenName, productName, productId, searchValue, departDate, returnDate, departRoute,
        returnRoute, departPrice, totalGuest, roomNight, clickValue, buttonType, roomId, planId,
        providerId, returnPrice, seatClass
    )

    /**
     * A click_button event for booking steps. Same field order as logClickButton, under names
     * that fit a hotel order: quantity is the room-night count ("2-3"), orderId goes to the
     * provider id and source to the seat class. Parameters left out are sent empty.
     */
    fun logBookingEvent(
        screenName: String?, productName: String? = "", productId: String? = "", searchValue: String? = "",
        checkInDate: String? = "", checkOutDate: String? = "", departRoute: String? = "", returnRoute: String? = "",
        price: Int? = null, guestCount: String? = "", quantity: String? = "", clickValue: String? = "",
        buttonType: String? = "", roomName: String? = "", planCode: String? = "", orderId: String? = "",
        returnPrice: Int? = null, source: String? = ""
    ) = logClickButton(
        screenName, productName, productId, searchValue, checkInDate, checkOutDate, departRoute,
        returnRoute, price, guestCount, quantity, clickValue, buttonType, roomName, planCode,
        orderId, returnPrice, source
    )

    /**
     * trigger_log, for price changes, errors and list events; triggerType says which.
     */
    fun logTriggerLog(
        productName: String?, departDate: String?, departPrice: Int?, departRoute: String?,
        newDepartPrice: Int?, newReturnPrice: Int?, totalGuest: String?, productId: String?,
        providerId: String?, errorType: String?, returnDate: String?, returnPrice: Int?,
        returnRoute: String?, screenName: String?, triggerType: String?, isRoundTrip: Int?,
        inventoryNum: Int?, impressedInventoryNum: Int?, roomNight: String?, itemNum: Int?,
        buttonType: String?, searchValue: String?, seatClass: String?
    ) = EventTracker.logTriggerLog(
        productName.orEmpty(), departDate.orEmpty(), departPrice, departRoute.orEmpty(),
        newDepartPrice, newReturnPrice, totalGuest.orEmpty(), productId.orEmpty(),
        providerId.orEmpty(), errorType.orEmpty(), returnDate.orEmpty(), returnPrice,
        returnRoute.orEmpty(), screenName.orEmpty(), triggerType.orEmpty(), isRoundTrip,
        inventoryNum, impressedInventoryNum, roomNight.orEmpty(), itemNum,
        buttonType, searchValue, seatClass
    )

    /**
     * A trigger_log event for impressions and loads; same fields in the same order.
     */
    fun logImpressionEvent(
        productName: String?, departDate: String?, departPrice: Int?, departRoute: String?,
        newDepartPrice: Int?, newReturnPrice: Int?, totalGuest: String?, productId: String?,
        providerId: String?, errorType: String?, returnDate: String?, returnPrice: Int?,
        returnRoute: String?, screenName: String?, triggerType: String?, isRoundTrip: Int?,
        inventoryNum: Int?, impressedInventoryNum: Int?, roomNight: String?, itemNum: Int?,
        buttonType: String?, searchValue: String?, seatClass: String?
    ) = logTriggerLog(
        productName, departDate, departPrice, departRoute, newDepartPrice, newReturnPrice,
        totalGuest, productId, providerId, errorType, returnDate, returnPrice, returnRoute,
        screenName, triggerType, isRoundTrip, inventoryNum, impressedInventoryNum, roomNight,
        itemNum, buttonType, searchValue, seatClass
    )

    /**
     * Being private, this is reached only through logPageEvent, logBookmarkClick and
     * logFlightListView. Each nullable string is turned into "" with orEmpty, while isRoundTrip,
     * the two inventory counts and the two prices stay nullable Ints.
     */
    private fun logOpenScreen(
        productName: String?, screenName: String?, departRoute: String?, returnRoute: String?,
        departDate: String?, returnDate: String?, roomId: String?, planId: String?,
        totalGuest: String?, isRoundTrip: Int?, searchValue: String?, inventoryNum: Int?,
        autocompleteInventoryNum: Int?, departPrice: Int?, returnPrice: Int?, productId: String?,
        providerId: String?, bookingCode: String?, roomNight: String?, paymentMethod: String?,
        seatClass: String?
    ) = EventTracker.logOpenScreen(
        productName.orEmpty(), screenName.orEmpty(), departRoute.orEmpty(), returnRoute.orEmpty(),
        departDate.orEmpty(), returnDate.orEmpty(), roomId.orEmpty(), planId.orEmpty(),
        totalGuest.orEmpty(), isRoundTrip, searchValue.orEmpty(), inventoryNum,
        autocompleteInventoryNum, departPrice, returnPrice, productId.orEmpty(),
        providerId.orEmpty(), bookingCode.orEmpty(), roomNight.orEmpty(), paymentMethod.orEmpty(),
        seatClass.orEmpty()
    )

    /**
     * open_screen for a page.
     */
    fun logPageEvent(
        productName: String?, screenName: String?, departRoute: String?, returnRoute: String?,
        departDate: String?, returnDate: String?, roomId: String?, planId: String?,
        totalGuest: String?, isRoundTrip: Int?, searchValue: String?, inventoryNum: Int?,
        autocompleteInventoryNum: Int?, departPrice: Int?, returnPrice: Int?, productId: String?,
        providerId: String?, bookingCode: String?, roomNight: String?, paymentMethod: String?,
        seatClass: String?
    ) = logOpenScreen(
        productName, screenName, departRoute, returnRoute, departDate, returnDate, roomId, planId,
        totalGuest, isRoundTrip, searchValue, inventoryNum, autocompleteInventoryNum, departPrice,
        returnPrice, productId, providerId, bookingCode, roomNight, paymentMethod, seatClass
    )

    /**
     * open_screen for the bookmark list.
     */
    fun logBookmarkClick(
        productName: String?, screenName: String?, departRoute: String?, returnRoute: String?,
        departDate: String?, returnDate: String?, roomId: String?, planId: String?,
        totalGuest: String?, isRoundTrip: Int?, searchValue: String?, inventoryNum: Int?,
        autocompleteInventoryNum: Int?, departPrice: Int?, returnPrice: Int?, productId: String?,
        providerId: String?, bookingCode: String?, roomNight: String?, paymentMethod: String?,
        seatClass: String?
    ) = logOpenScreen(
        productName, screenName, departRoute, returnRoute, departDate, returnDate, roomId, planId,
        totalGuest, isRoundTrip, searchValue, inventoryNum, autocompleteInventoryNum, departPrice,
        returnPrice, productId, providerId, bookingCode, roomNight, paymentMethod, seatClass
    )

    /**
     * open_screen for a flight result list.
     */
    fun logFlightListView(
        productName: String?, screenName: String?, departRoute: String?, returnRoute: String?,
        departDate: String?, returnDate: String?, roomId: String?, planId: String?,
        totalGuest: String?, isRoundTrip: Int?, searchValue: String?, inventoryNum: Int?,
        autocompleteInventoryNum: Int?, departPrice: Int?, returnPrice: Int?, productId: String?,
        providerId: String?, bookingCode: String?, roomNight: String?, paymentMethod: String?,
        seatClass: String?
    ) = logOpenScreen(
        productName, screenName, departRoute, returnRoute, departDate, returnDate, roomId, planId,
        totalGuest, isRoundTrip, searchValue, inventoryNum, autocompleteInventoryNum, departPrice,
        returnPrice, productId, providerId, bookingCode, roomNight, paymentMethod, seatClass
    )

    // ==================== Product events ====================

    fun logFlightDetail(
        productName: String?, screenName: String?, departRoute: String?, returnRoute: String?,
        departDate: String?, returnDate: String?, dateOfTravel: String? = "", flightSearch: String? = "",
        totalPrice: Int? = null, priceReturnFlight: Int? = null, flightNumber: String? = "",
        vendorCode: String? = "", flightCategory: String? = ""
    ) {
        // Built here rather than in EventTracker, so a null string from the caller goes into the
        // bundle as a null value, not as "".
        log("flight_detail", Bundle().apply {
            putString("product_name", productName)
            // screen_name is the only field cut to 100 characters; every other string goes in at
            // full length.
            putString("screen_name", truncate(screenName))
            putString("departure_route", departRoute)
            putString("return_route", returnRoute)
            putString("departure_or_checkin_date", departDate)
            putString("return_or_checkout_date", returnDate)
            putString("passenger_or_guest_num", dateOfTravel)
            putString("search_value", flightSearch)
            putString("flight_number", flightNumber)
            // vendorCode and flightCategory fill the shared provider_id and seat_class keys, so
            // the key names follow the common schema rather than the parameter names.
            putString("provider_id", vendorCode)
            putString("seat_class", flightCategory)
            // With the defaults, totalPrice null and priceReturnFlight null add no price keys at
            // all. A price of 0, by contrast, is sent as 0.
            putOptionalInt("departure_price", totalPrice)
            putOptionalInt("return_price", priceReturnFlight)
        })
    }

    /**
     * Every parameter must be given, even the nullable ones, because none has a default.
     */
    fun logBusDetail(
        screenName: String?, contentType: String?, contentId: String?, departDate: String?,
        returnDate: String?, departRoute: String?, returnRoute: String?, departPrice: Int?,
        paxCount: String?, label: String?, priceReturn: Int?
    ) {
        // The keys are the shared schema's, filed under a bus-specific event name. contentType
        // fills product_name and contentId fills product_id.
        log("bus_detail", Bundle().apply {
            putString("screen_name", truncate(screenName))
            putString("product_name", contentType)
            putString("product_id", contentId)
            putString("departure_or_checkin_date", departDate)
            putString("return_or_checkout_date", returnDate)
            putString("departure_route", departRoute)
            putString("return_route", returnRoute)
            putString("passenger_or_guest_num", paxCount)
            // label goes to click_value, the key that logHotelDetailClick also uses for what was
            // clicked.
            putString("click_value", label)
            // For example, departPrice 150000 with priceReturn null sends only departure_price.
            putOptionalInt("departure_price", departPrice)
            putOptionalInt("return_price", priceReturn)
        })
    }

    /**
     * tripTypeId is 0 for the departing trip and 1 for the return.
     */
    fun logBusGalleryView(
        contentType: String?, eventAction: String?, route: String?, returnRoute: String?,
        departDate: String?, returnDate: String?, paxCount: String?, tripTypeId: Int?,
        choosenRoute: String?, departPrice: Int?, returnPrice: Int?, paxCategory: String?
    ) {
        // The eventAction parameter, not a screen-name parameter, fills screen_name and is cut to
        // 100 characters like any screen name.
        log("bus_gallery_view", Bundle().apply {
            putString("product_name", contentType)
            putString("screen_name", truncate(eventAction))
            putString("departure_route", route)
            putString("return_route", returnRoute)
            putString("departure_or_checkin_date", departDate)
            putString("return_or_checkout_date", returnDate)
            putString("passenger_or_guest_num", paxCount)
            // choosenRoute fills search_value, and paxCategory fills product_id.
            putString("search_value", choosenRoute)
            putString("product_id", paxCategory)
            // The trip-type id is stored under is_round_trip, so 0 or 1 arrives under that key,
            // and a null sends no key.
            putOptionalInt("is_round_trip", tripTypeId)
            putOptionalInt("departure_price", departPrice)
            putOptionalInt("return_price", returnPrice)
        })
    }

    /**
     * pageUrl and pageName are the screen and the trigger; a null statusCode is left out.
     */
    fun logSearchError(error: String?, pageUrl: String?, pageName: String?, statusCode: Int?) {
        // Only four keys are set here besides the two ids.
        log("search_error", Bundle().apply {
            putString("error_type", error)
            // A URL passed as pageUrl is truncated like a screen name, so a long URL keeps only
            // its first 100 characters.
            putString("screen_name", truncate(pageUrl))
            putString("trigger_type", pageName)
            putOptionalInt("status_code", statusCode)
        })
    }

    /**
     * eventName is the action being reported (for example "EXIT_ACCOM_SEARCH"); hotelRankMin and
     * hotelRankMax are the first and last list positions seen, left out when null.
     */
    fun logHotelEvent(
        sourceLabel: String?, eventDate: String?, contentId: String?, adults: String?,
        eventName: String?, checkOutDate: String?, ecommerceType: String?, hotelRankMin: Int?,
        hotelRankMax: Int?, package_display: String?
    ) {
        // ecommerceType fills screen_name and sourceLabel fills product_name. package_display is a
        // string and goes in unchanged as room_night_num.
        log("hotel_event", Bundle().apply {
            putString("product_name", sourceLabel)
            putString("screen_name", truncate(ecommerceType))
            putString("search_value", contentId)
            // eventDate is the check-in date and checkOutDate the check-out date.
            putString("departure_or_checkin_date", eventDate)
            putString("return_or_checkout_date", checkOutDate)
            putString("passenger_or_guest_num", adults)
            putString("room_night_num", package_display)
            putString("trigger_type", eventName)
            // For example, hotelRankMin 3 and hotelRankMax 12 send both keys. If only hotelRankMax
            // is null, just hotel_rank_min is sent.
            putOptionalInt("hotel_rank_min", hotelRankMin)
            putOptionalInt("hotel_rank_max", hotelRankMax)
        })
    }

    /**
     * ecommerceType and sourceLabel come first here in the reverse order from logHotelClickEvent,
     * so positional callers must match each signature. contentId and actionLabel default to "".
     */
    fun logHotelListEvent(
        ecommerceType: String?, sourceLabel: String?, contentId: String? = "", eventDate: String?,
        checkOutDate: String?, searchType: String?, adults: String?, package_display: String?,
        eventName: String?, actionLabel: String? = ""
    ) {
        // This event has no numeric field, so every key is present on each call. Omitted defaults
        // arrive as "" and explicit nulls as null.
        log("hotel_list", Bundle().apply {
            putString("screen_name", truncate(ecommerceType))
            putString("product_name", sourceLabel)
            putString("product_id", contentId)
            putString("departure_or_checkin_date", eventDate)
            putString("return_or_checkout_date", checkOutDate)
            putString("search_type", searchType)
            putString("passenger_or_guest_num", adults)
            putString("room_night_num", package_display)
            // eventName goes to click_value here, while logHotelEvent puts its eventName into
            // trigger_type.
            putString("click_value", eventName)
            putString("button_type", actionLabel)
        })
    }

    /**
     * The filter fields are the dash-joined codes the list screen builds (amenities, facilities,
     * star ratings) and its price range label.
     */
    fun logHotelFilterEvent(
        ecommerceType: String?, sourceLabel: String?, contentId: String?, eventDate: String?,
        checkOutDate: String?, package_display: String?, adults: String?, eventName: String?,
        promoCode: String?, roomName: String?, starCounts: String?, price: String?
    ) {
        // Sent under the event name filter but built here with hotel keys, instead of going
        // through logFilterDetails. All twelve fields go in as strings.
        log("filter", Bundle().apply {
            putString("screen_name", truncate(ecommerceType))
            putString("product_name", sourceLabel)
            putString("search_value", contentId)
            putString("departure_or_checkin_date", eventDate)
            putString("return_or_checkout_date", checkOutDate)
            putString("room_night_num", package_display)
            putString("passenger_or_guest_num", adults)
            // The parameter names differ from their keys: eventName is the quick filter, promoCode
            // the hotel type, roomName the facilities and starCounts the star ratings.
            putString("quick_filter", eventName)
            putString("filter_hotel_type", promoCode)
            putString("filter_facilities", roomName)
            putString("filter_star_rating", starCounts)
            putString("filter_price", price)
        })
    }

    /**
     * promoCode is the clicked hotel's list position, left out when null.
     */
    fun logHotelClickEvent(
        sourceLabel: String?, ecommerceType: String?, contentId: String?, eventDate: String?,
        checkOutDate: String?, adults: String?, promoCode: Int?, package_display: String?
    ) {
        // Sends eight keys plus the two ids. item_num is the only numeric one.
        log("hotel_click", Bundle().apply {
            putString("product_name", sourceLabel)
            putString("screen_name", truncate(ecommerceType))
            putString("search_value", contentId)
            putString("departure_or_checkin_date", eventDate)
            putString("return_or_checkout_date", checkOutDate)
            putString("passenger_or_guest_num", adults)
            putString("room_night_num", package_display)
            // For example, promoCode 7 sends item_num 7. Whether positions start at 0 or 1 is up
            // to the caller.
            putOptionalInt("item_num", promoCode)
        })
    }

    /**
     * Nothing here has a default, so every argument is passed explicitly.
     */
    fun logHotelDetailClick(
        screenName: String?, keyName: String?, keyValue: String?, checkInDate: String?,
        checkOutDate: String?, price: Int?, guestHotel: String?, guestInfo: String?, type: String?
    ) {
        // Filed as click_button but built here, so it skips logClickButton's orEmpty mapping, and
        // a null string stays null in the bundle.
        log("click_button", Bundle().apply {
            putString("screen_name", truncate(screenName))
            putString("product_name", keyName)
            putString("product_id", keyValue)
            putString("departure_or_checkin_date", checkInDate)
            putString("return_or_checkout_date", checkOutDate)
            putString("passenger_or_guest_num", guestHotel)
            // guestInfo fills room_night_num, and guestHotel fills the guest count.
            putString("room_night_num", guestInfo)
            putString("click_value", type)
            // price is the only numeric key. A null price omits it, while 0 is sent.
            putOptionalInt("departure_price", price)
        })
    }

    /**
     * flight_type carries the hotel id; the name is the one the shared schema uses for it.
     */
    fun logHotelDetailAction(
        category: String?, screenName: String?, searchStartDate: String?, searchEndDate: String?,
        label_quantity_int_1: String?, price: Int?, flight_type: String?, guestInfo: String?
    ) {
        // Logged as open_screen directly rather than through logOpenScreen, so it carries only
        // these eight keys plus the ids, not the full open_screen field set.
        log("open_screen", Bundle().apply {
            putString("product_name", category)
            putString("screen_name", truncate(screenName))
            putString("departure_or_checkin_date", searchStartDate)
            putString("return_or_checkout_date", searchEndDate)
            // Despite its name, label_quantity_int_1 is a string, and it fills the guest count.
            putString("passenger_or_guest_num", label_quantity_int_1)
            putString("product_id", flight_type)
            putString("room_night_num", guestInfo)
            putOptionalInt("departure_price", price)
        })
    }

    /**
     * The price before the change goes to departure_price and the one after to
     * new_departure_price, both left out when null.
     */
    fun logHotelPriceChange(
        category: String?, action: String?, label_int_1: Int?, label_int_3: Int?,
        label_quantity_int_1: String?, product_id: String?, type: String?, depart_date: String?,
        flight_type: String?, message: String?, guestInfo: String?
    ) {
        // Logged as trigger_log directly, so only the keys listed here are sent, not the longer
        // field set that logTriggerLog forwards.
        log("trigger_log", Bundle().apply {
            putString("product_name", category)
            putString("departure_or_checkin_date", action)
            putString("return_or_checkout_date", depart_date)
            putString("passenger_or_guest_num", label_quantity_int_1)
            putString("product_id", product_id)
            putString("trigger_type", type)
            // flight_type fills screen_name and is the only value truncated in this event.
            putString("screen_name", truncate(flight_type))
            putString("button_type", message)
            putString("room_night_num", guestInfo)
            // For example, label_int_1 500000 and label_int_3 550000 send both prices. With
            // label_int_3 null, only the old price is sent.
            putOptionalInt("departure_price", label_int_1)
            putOptionalInt("new_departure_price", label_int_3)
        })
    }
}
