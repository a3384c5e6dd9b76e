/*
 * Records an "addCalendar" event for a product and transaction on a given screen. Each send()
 * builds a new bundle, passes screenName through AnalyticsTracker.getTruncatedValue, and adds the
 * ads ID and customer ID that are current at that moment.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.core.LoginSession
import app.firebase.AppContextHolder
import analytics.FirebaseAnalyticsFactory

class CalendarClickEvent internal constructor(
        private val productType: String,
        private val screenName: String,
        private val transactionId: String
) {
    fun send() {
        val firebaseAnalytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder)
        val bundle = Bundle().apply {
            putString("product_type", productType)
            putString("screenName", AnalyticsTracker.getTruncatedValue(screenName))
            putString("transaction_id", transactionId)
            putString("deviceId", AdvertisingHelper.getAdsId())
            putString("customerId", LoginSession.getSafeId())
        }
        firebaseAnalytics.logEvent("addCalendar", bundle)
    }
}
