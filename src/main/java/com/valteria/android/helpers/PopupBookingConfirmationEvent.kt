/*
 * Logs a confirmation-popup event whose name the caller supplies, with is_confirm as its only
 * parameter.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import analytics.FirebaseAnalyticsFactory

class PopupBookingConfirmationEvent internal constructor(private val isConfirm: String, private val eventName: String?) {
    fun send() {
        val firebaseAnalytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder)
        val bundle = Bundle().apply {
            putString("is_confirm", isConfirm)
        }
        // A null eventName is passed on as an empty string, and logEvent is still called.
        firebaseAnalytics.logEvent(eventName ?: "", bundle)
    }
}
