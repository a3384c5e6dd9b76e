/*
 * Logs one "filter" analytics event that records the seven filter strings the caller passes, along
 * with session and device identifiers. Each call builds a fresh Bundle, so nothing carries over
 * between calls.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import app.core.LoginSession
import analytics.FirebaseAnalyticsFactory

suspend fun pushBusFilterEvent(
    productName: String,
    filterDepartureTime: String,
    filterArrivalTime: String,
    filterTransportationName: String,
    filterFacilities: String,
    filterDeparturePoint: String,
    filterArrivalPoint: String
) {
    val analytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder.context)
    val bundle = Bundle()
    bundle.putString("product_name", productName)
    bundle.putString("filter_departure_time", filterDepartureTime)
    bundle.putString("filter_arrival_time", filterArrivalTime)
    bundle.putString("filter_transportation_name", filterTransportationName)
    bundle.putString("filter_facilities", filterFacilities)
    bundle.putString("filter_departure_point", filterDeparturePoint)
    bundle.putString("filter_arrival_point", filterArrivalPoint)
    // The customer, username, domain and device values are read from LoginSession and
    // AdvertisingHelper when this runs, so they reflect the session at send time, not when the
    // filters were chosen.
    bundle.putString("customer_id", LoginSession.getSafeId())
    bundle.putString("username", LoginSession.getEmailUsername())
    bundle.putString("domain", LoginSession.getEmailDomain())
    bundle.putString("device_id", AdvertisingHelper.getAdsId())
    analytics.logEvent("filter", bundle)
}
