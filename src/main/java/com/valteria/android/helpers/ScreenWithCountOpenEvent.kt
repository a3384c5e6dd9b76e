/*
 * Logs an "openScreen" event that also carries an item count. send() reads the stored
 * apps_flyer_id preference through PrefsHelper, using AppController.instance as the context,
 * passes screenName through getTruncatedValue, and adds the ads ID and customer ID.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.core.LoginSession
import app.firebase.AppContextHolder
import com.valteria.android.AppController
import analytics.FirebaseAnalyticsFactory

class ScreenWithCountOpenEvent internal constructor(private val screenName: String, private val itemCount: String) {

    fun send() {
        val firebaseAnalytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder)
        val bundle = Bundle().apply {
            putString("appsflyerId", PrefsHelper.getString(AppController.instance, "apps_flyer_id"))
            putString("screenName", AnalyticsTracker.getTruncatedValue(screenName))
            putString("deviceId", AdvertisingHelper.getAdsId())
            putString("customerId", LoginSession.getSafeId())
            // The item count arrives already converted to a string, so any number formatting is up
            // to the caller.
            putString("itemCount", itemCount)
        }

        firebaseAnalytics.logEvent("openScreen", bundle)
    }
}
