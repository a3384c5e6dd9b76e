/*
 * Logs campaign_details_googleapp with utm_source fixed to "google_app" and utm_medium to
 * "organic", plus the given screen URL and name, the advertising id under dimension20,
 * firebaseInstanceId under dimension22 and the caller's dimension19.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun pushSearchBoxReferrerEvent(screenUrl: String, screenName: String, dimension19: String) {
    val firebaseAnalytics = Firebase.analytics

    val bundle = Bundle().apply {
        putString("utm_source", "google_app")
        putString("utm_medium", "organic")
        putString("screenUrl", screenUrl)
        putString("screenName", screenName)
        putString("dimension20", AdvertisingHelper.getAdsId())

        putString("dimension22", firebaseAnalytics.firebaseInstanceId)
        putString("dimension19", dimension19)
    }

    firebaseAnalytics.logEvent("campaign_details_googleapp", bundle)
}
