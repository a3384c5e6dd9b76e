/*
 * Logs an EventTicketClick analytics event for a tapped ticket item; section, screen and item
 * names go through AnalyticsTracker.getTruncatedValue, while itemIndex and customerId are sent as
 * given.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.core.LoginSession

fun pushEventTicketClickEvent(sectionName: String, screenName: String, customerId: String, itemName: String, itemIndex: String) {
    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle().apply {
        putString("sectionName", AnalyticsTracker.getTruncatedValue(sectionName))
        putString("screenName", AnalyticsTracker.getTruncatedValue(screenName))
        putString("customerId", customerId)
        // Username and domain are read from LoginSession on each call, unlike customerId, which
        // the caller supplies.
        putString("username", LoginSession.getEmailUsername())
        putString("domain", LoginSession.getEmailDomain())
        putString("deviceId", AdvertisingHelper.getAdsId())
        putString("itemName", AnalyticsTracker.getTruncatedValue(itemName))
        putString("itemIndex", itemIndex)
    }
    firebaseAnalytics.logEvent("EventTicketClick", bundle)
}
