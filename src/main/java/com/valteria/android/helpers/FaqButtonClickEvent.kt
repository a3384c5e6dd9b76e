/*
 * Logs a "ButtonClick" event for FAQ interactions from a type, a screen name and a result string.
 * It shares its event name with ButtonClickEvent but sends result instead of product_type and
 * transaction_id, so consumers can distinguish the two only by which parameters are present.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.core.LoginSession
import app.firebase.AppContextHolder
import analytics.FirebaseAnalyticsFactory

class FaqButtonClickEvent internal constructor(
        private val type: String,
        private val screenName: String,
        private val result: String
) {
    fun send() {
        val firebaseAnalytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder)
        val bundle = Bundle().apply {
            putString("type", type)
            putString("screenName", AnalyticsTracker.getTruncatedValue(screenName))
            putString("result", result)
            putString("deviceId", AdvertisingHelper.getAdsId())
            putString("customerId", LoginSession.getSafeId())
        }

        firebaseAnalytics.logEvent("ButtonClick", bundle)
    }
}
