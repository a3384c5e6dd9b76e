/*
 * Logs an "openscreen_detail" event that describes a detail screen: dates, routes, the old and new
 * price of each leg, guest count, provider and search term. Each of the fifteen parameters is
 * stored as a string under its own key, with the device and customer ids read from the shared
 * helpers. The keys mix camelCase (appsflyerId, deviceId, customerId) with snake_case for the
 * rest.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import app.core.LoginSession
import analytics.FirebaseAnalyticsFactory

suspend fun pushOpenScreenDetailEvent(
    appsflyerId: String,
    screenName: String,
    productType: String,
    departDate: String,
    id: String,
    priceDepart: String,
    priceReturn: String,
    newPriceDepart: String,
    newPriceReturn: String,
    returnDate: String,
    routeDepart: String,
    routeReturn: String,
    totalGuest: String,
    providerId: String,
    searchTerm: String
) {
    val analytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder.context)
    val bundle = Bundle()
    bundle.putString("appsflyerId", appsflyerId)
    // Only the screen name goes through AnalyticsTracker.getTruncatedValue; every other value is sent as
    // given.
    bundle.putString("screen_name", AnalyticsTracker.getTruncatedValue(screenName))
    bundle.putString("deviceId", AdvertisingHelper.getAdsId())
    bundle.putString("customerId", LoginSession.getSafeId())
    bundle.putString("product_type", productType)
    bundle.putString("username", LoginSession.getEmailUsername())
    bundle.putString("depart_date", departDate)
    bundle.putString("id", id)
    bundle.putString("price_depart", priceDepart)
    bundle.putString("price_return", priceReturn)
    // Both price pairs are sent side by side, so a single event carries the earlier and the new
    // price for each leg.
    bundle.putString("new_price_depart", newPriceDepart)
    bundle.putString("new_price_return", newPriceReturn)
    bundle.putString("return_date", returnDate)
    bundle.putString("route_depart", routeDepart)
    bundle.putString("route_return", routeReturn)
    bundle.putString("total_guest", totalGuest)
    bundle.putString("provider_id", providerId)
    bundle.putString("search_term", searchTerm)
    // pushOpenScreenDetailWithTripTypeEvent logs this same event name but writes the ids as
    // customer_id and device_id, so readers of openscreen_detail may find them under either
    // spelling.
    analytics.logEvent("openscreen_detail", bundle)
}
