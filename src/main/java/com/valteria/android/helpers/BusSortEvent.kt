/*
 * Reports the chosen bus sort order as a "busSortOrder" event. send() combines the sortBy string
 * with the customer ID, email username, email domain and ads ID, all read from LoginSession and
 * AdvertisingHelper at the moment of sending.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.core.LoginSession
import app.firebase.AppContextHolder
import analytics.FirebaseAnalyticsFactory

class BusSortEvent internal constructor(private val sortBy: String) {
    fun send() {
        val firebaseAnalytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder)
        val bundle = Bundle().apply {
            putString("sortBy", sortBy)
            // The key is customerId here, unlike customer_id in the bus reschedule events, so
            // queries must match the exact key for each event.
            putString("customerId", LoginSession.getSafeId())
            putString("username", LoginSession.getEmailUsername())
            putString("domain", LoginSession.getEmailDomain())
            putString("deviceId", AdvertisingHelper.getAdsId())
        }

        firebaseAnalytics.logEvent("busSortOrder", bundle)
    }
}
