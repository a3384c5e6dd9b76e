/*
 * Logs a "busRescheduleAvailability" Firebase Analytics event that carries the constructor's value
 * string, with device and customer IDs looked up fresh on every send() call rather than when the
 * object is built.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.core.LoginSession
import app.firebase.AppContextHolder
import analytics.FirebaseAnalyticsFactory

class BusRescheduleAvailabilityEvent internal constructor(private val value: String) {

    fun send() {
        val firebaseAnalytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder)
        val bundle = Bundle().apply {
            putString("deviceId", AdvertisingHelper.getAdsId())
            putString("customer_id", LoginSession.getSafeId())
            putString("value", value)
        }

        firebaseAnalytics.logEvent("busRescheduleAvailability", bundle)
    }
}
