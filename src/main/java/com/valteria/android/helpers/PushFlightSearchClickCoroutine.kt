/*
 * Logs a FlightSearchClick analytics event describing one flight search: route, dates, return flag
 * and passenger counts, plus a caller-supplied customer id and the session username, domain and
 * advertising id.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.core.LoginSession

fun pushFlightSearchClickEvent(screenName: String, customerId: String,returnFlag: String, from: String,to: String,
                               departureDate: String,returnDate: String,passengerNumAdult: String,
                               passengerNumChild: String,passengerNumInfant: String) {
    val firebaseAnalytics = Firebase.analytics

    val bundle = Bundle().apply {
        putString("screenName", AnalyticsTracker.getTruncatedValue(screenName))
        putString("customerId", customerId)
        putString("username", LoginSession.getEmailUsername())
        putString("domain", LoginSession.getEmailDomain())
        putString("deviceId", AdvertisingHelper.getAdsId())
        // Route, date, flag and passenger values are forwarded exactly as given; only screenName
        // passes through AnalyticsTracker.getTruncatedValue. Counts arrive as strings, so a search
        // for two adults sends "2" under passengerNumAdult.
        putString("returnFlag", returnFlag)
        putString("from", from)
        putString("to", to)
        putString("departureDate", departureDate)
        putString("returnDate", returnDate)
        putString("passengerNumAdult", passengerNumAdult)
        putString("passengerNumChild", passengerNumChild)
        putString("passengerNumInfant", passengerNumInfant)
    }
    firebaseAnalytics.logEvent("FlightSearchClick", bundle)
}
