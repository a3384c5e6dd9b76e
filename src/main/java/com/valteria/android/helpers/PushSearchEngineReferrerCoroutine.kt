/*
 * Logs campaign_details_organic with a utm_source supplied by the caller and utm_medium fixed to
 * "organic".
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun pushSearchEngineReferrerEvent(utmSource: String, screenUrl: String, screenName: String, dimension19: String) {
    val firebaseAnalytics = Firebase.analytics

    val bundle = Bundle().apply {
        putString("utm_source", utmSource)
        putString("utm_medium", "organic")
        putString("screenUrl", screenUrl)
        putString("screenName", screenName)
        // The dimensions follow the same layout as the other campaign_details events: advertising
        // id under dimension20, the analytics firebaseInstanceId under dimension22 and the
        // caller's value under dimension19.
        putString("dimension20", AdvertisingHelper.getAdsId())

        putString("dimension22", firebaseAnalytics.firebaseInstanceId)
        putString("dimension19", dimension19)
    }

    firebaseAnalytics.logEvent("campaign_details_organic", bundle)
}
