/*
 * Logs the same "openscreen_detail" event as pushOpenScreenDetailEvent but with a different field
 * set: name, night, room and guest counts, room and plan codes, a transaction id and a return
 * flag. Every caller string is sent as given except the screen name, which passes through
 * AnalyticsTracker.getTruncatedValue.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import app.core.LoginSession
import analytics.FirebaseAnalyticsFactory

suspend fun pushOpenScreenDetailWithTripTypeEvent(
    productType: String,
    screenName: String,
    id: String,
    name: String,
    routeDepart: String,
    routeReturn: String,
    priceDepart: String,
    priceReturn: String,
    departDate: String,
    returnDate: String,
    totalNight: String,
    totalRoom: String,
    totalGuest: String,
    roomCode: String,
    planCode: String,
    transactionId: String,
    returnFlag: String,
    searchTerm: String
) {
    val analytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder.context)
    val bundle = Bundle()
    bundle.putString("product_type", productType)
    bundle.putString("screen_name", AnalyticsTracker.getTruncatedValue(screenName))
    bundle.putString("id", id)
    bundle.putString("name", name)
    bundle.putString("route_depart", routeDepart)
    bundle.putString("route_return", routeReturn)
    bundle.putString("price_depart", priceDepart)
    bundle.putString("price_return", priceReturn)
    bundle.putString("depart_date", departDate)
    bundle.putString("return_date", returnDate)
    bundle.putString("total_night", totalNight)
    bundle.putString("total_room", totalRoom)
    bundle.putString("total_guest", totalGuest)
    bundle.putString("room_code", roomCode)
    bundle.putString("plan_code", planCode)
    // This variant writes snake_case customer_id and device_id, whereas pushOpenScreenDetailEvent
    // writes customerId and deviceId under the same event name. It also has no appsflyerId and no
    // new_price fields.
    bundle.putString("customer_id", LoginSession.getSafeId())
    bundle.putString("device_id", AdvertisingHelper.getAdsId())
    bundle.putString("transaction_id", transactionId)
    // returnFlag is a String, not a Boolean, so analytics receives whatever text the caller
    // passes.
    bundle.putString("return_flag", returnFlag)
    bundle.putString("search_term", searchTerm)
    analytics.logEvent("openscreen_detail", bundle)
}
