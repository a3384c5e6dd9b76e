/*
 * Logs a "campaign_details_appreferral" event for referral traffic. utm_medium is fixed to
 * "referral", and utm_source, screenUrl, screenName and dimension19 come from the constructor;
 * unlike most events here, screenName is stored as given without getTruncatedValue, and no
 * customer ID is sent.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import analytics.FirebaseAnalyticsFactory

class OthersReferrerEvent internal constructor(
        private val utmSource: String,
        private val screenUrl: String,
        private val screenName: String,
        private val dimension19: String
) {
    fun send() {
        val firebaseAnalytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder)
        val bundle = Bundle().apply {
            putString("utm_source", utmSource)
            putString("utm_medium", "referral")
            putString("screenUrl", screenUrl)
            putString("screenName", screenName)
            putString("dimension20", AdvertisingHelper.getAdsId())
            // dimension22 takes firebaseInstanceId from the same analytics instance that logs this
            // event.
            putString("dimension22", firebaseAnalytics.firebaseInstanceId)
            putString("dimension19", dimension19)
        }

        firebaseAnalytics.logEvent("campaign_details_appreferral", bundle)
    }
}
