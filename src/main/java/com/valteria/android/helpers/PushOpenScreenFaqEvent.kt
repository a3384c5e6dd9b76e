/*
 * Logs an "openScreen" event with the truncated screen name and the customer id. Unlike
 * pushOpenScreenEvent, the device id comes from the caller instead of AdvertisingHelper, and no
 * "hm_push_event" is logged.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import app.core.LoginSession
import analytics.FirebaseAnalyticsFactory

suspend fun pushOpenScreenFAQEvent(screenName: String, deviceId: String) {
    val analytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder.context)
    val bundle = Bundle().apply {
        putString("screenName", AnalyticsTracker.getTruncatedValue(screenName))
        putString("deviceId", deviceId)
        putString("customerId", LoginSession.getSafeId())
    }
    analytics.logEvent("openScreen", bundle)
}
