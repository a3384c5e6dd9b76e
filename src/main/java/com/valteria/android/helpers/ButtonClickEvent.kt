/*
 * Logs a generic "ButtonClick" event naming the button type, product, screen and transaction. The
 * four constructor strings go into a new bundle, with screenName first passed through
 * AnalyticsTracker.getTruncatedValue, and the ads and customer IDs are read when send() runs.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.core.LoginSession
import app.firebase.AppContextHolder
import analytics.FirebaseAnalyticsFactory

class ButtonClickEvent internal constructor(
        private val type: String,
        private val productType: String,
        private val screenName: String,
        private val transactionId: String
) {
    fun send() {
        val firebaseAnalytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder)
        val bundle = Bundle().apply {
            putString("type", type)
            putString("product_type", productType)
            putString("screenName", AnalyticsTracker.getTruncatedValue(screenName))
            putString("transaction_id", transactionId)
            putString("deviceId", AdvertisingHelper.getAdsId())
            putString("customerId", LoginSession.getSafeId())
        }
        // FaqButtonClickEvent logs under this same "ButtonClick" name with different parameters,
        // so the two events can be told apart only by which keys they carry.
        firebaseAnalytics.logEvent("ButtonClick", bundle)
    }
}
