/*
 * Logs an "open_screen" event, a different name from the "openScreen" used by pushOpenScreenEvent,
 * with snake_case keys. The screen name is sent without AnalyticsTracker.getTruncatedValue.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import app.core.LoginSession
import analytics.FirebaseAnalyticsFactory

suspend fun pushOpenScreenPLEvent(screenName: String) {
    val analytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder.context)
    val bundle = Bundle().apply {
        putString("screen_name", screenName)
        putString("customer_id", LoginSession.getSafeId())
        putString("device_id", AdvertisingHelper.getAdsId())
    }
    analytics.logEvent("open_screen", bundle)
}
