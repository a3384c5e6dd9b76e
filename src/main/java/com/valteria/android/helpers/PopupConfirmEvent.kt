/*
 * Logs a caller-named popup confirmation event with is_confirm and value, plus the customer ID,
 * email username, email domain and ads ID, which are taken from LoginSession and AdvertisingHelper
 * when send() runs.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.core.LoginSession
import app.firebase.AppContextHolder
import analytics.FirebaseAnalyticsFactory

class PopupConfirmEvent internal constructor(
        private val isConfirm: String,
        private val value: String,
        private val eventName: String?
) {
    fun send() {
        val firebaseAnalytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder)
        val bundle = Bundle().apply {
            putString("is_confirm", isConfirm)
            putString("value", value)
            putString("customerId", LoginSession.getSafeId())
            putString("username", LoginSession.getEmailUsername())
            putString("domain", LoginSession.getEmailDomain())
            putString("deviceId", AdvertisingHelper.getAdsId())
        }
        // As in PopupBookingConfirmationEvent, a null eventName becomes an empty string and the
        // event is still logged.
        firebaseAnalytics.logEvent(eventName ?: "", bundle)
    }
}
