/*
 * Logs an "openScreen" event tagged with a product type and a transaction ID. It shares the
 * apps_flyer_id preference lookup, the getTruncatedValue screen name, the ads ID and the customer
 * ID with ScreenWithCountOpenEvent, and sends product_type and transaction_id where that class
 * sends itemCount.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.core.LoginSession
import app.firebase.AppContextHolder
import com.valteria.android.AppController
import analytics.FirebaseAnalyticsFactory

class TypedScreenOpenEvent internal constructor(
        private val screenName: String,
        private val productType: String,
        private val transactionId: String
) {
    fun send() {
        val firebaseAnalytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder)
        val bundle = Bundle().apply {
            putString("appsflyerId", PrefsHelper.getString(AppController.instance, "apps_flyer_id"))
            putString("screenName", AnalyticsTracker.getTruncatedValue(screenName))
            putString("deviceId", AdvertisingHelper.getAdsId())
            putString("customerId", LoginSession.getSafeId())
            putString("product_type", productType)
            putString("transaction_id", transactionId)
        }

        // Three classes in this package log under "openScreen", so reports can separate them only
        // by the parameters each one includes.
        firebaseAnalytics.logEvent("openScreen", bundle)
    }
}
