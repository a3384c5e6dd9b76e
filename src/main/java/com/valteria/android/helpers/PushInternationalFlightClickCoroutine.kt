/*
 * Logs a tap on an item within a section as the GarbeNixClick analytics event, taking the customer
 * id from LoginSession.getSafeId() and adding the device's advertising id.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.core.LoginSession

fun pushInternationalFlightClickEvent(sectionName: String, screenName: String, itemName: String, itemIndex: String){
    val firebaseAnalytics = Firebase.analytics

    val bundle = Bundle().apply {
        putString("sectionName", AnalyticsTracker.getTruncatedValue(sectionName))
        putString("screenName", AnalyticsTracker.getTruncatedValue(screenName))
        putString("customer_id", LoginSession.getSafeId())
        putString("deviceId", AdvertisingHelper.getAdsId())
        // Item, section and screen names pass through AnalyticsTracker.getTruncatedValue;
        // itemIndex is sent as given.
        putString("itemName", AnalyticsTracker.getTruncatedValue(itemName))
        putString("itemIndex", itemIndex)
    }
    firebaseAnalytics.logEvent("GarbeNixClick", bundle)
}
