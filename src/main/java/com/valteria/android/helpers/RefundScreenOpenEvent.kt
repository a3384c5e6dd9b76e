/*
 * Logs an "openScreen" event with only the given label as screenName, plus the ads ID; unlike the
 * other openScreen events here, it sends no customer ID and does not pass the name through
 * getTruncatedValue.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import analytics.FirebaseAnalyticsFactory

class RefundScreenOpenEvent internal constructor(private val label: String) {

    fun send() {
        val firebaseAnalytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder)
        val bundle = Bundle().apply {
            putString("screenName", label)
            putString("deviceId", AdvertisingHelper.getAdsId())
        }

        firebaseAnalytics.logEvent("openScreen", bundle)
    }
}
