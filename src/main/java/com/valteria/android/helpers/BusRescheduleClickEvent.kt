/*
 * Logs a "busRescheduleClick" event with only identity parameters: each send() fetches the
 * analytics instance, attaches the current ads ID and customer ID, and logs the event, so one
 * instance can be sent repeatedly.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.core.LoginSession
import app.firebase.AppContextHolder
import analytics.FirebaseAnalyticsFactory

class BusRescheduleClickEvent {

    fun send() {
        val firebaseAnalytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder)
        val bundle = Bundle().apply {
            putString("deviceId", AdvertisingHelper.getAdsId())
            putString("customer_id", LoginSession.getSafeId())
        }

        firebaseAnalytics.logEvent("busRescheduleClick", bundle)
    }
}
