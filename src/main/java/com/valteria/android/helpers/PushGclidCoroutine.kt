/*
 * Logs campaign_details_paid with the given gclid, screen URL and screen name, none truncated,
 * plus the advertising id under dimension20, the analytics firebaseInstanceId under dimension22
 * and the caller's value under dimension19.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun pushGCLIDEvent(gclid: String, screenUrl: String, screenName: String, dimension19: String) {
    val firebaseAnalytics = Firebase.analytics

    val bundle = Bundle().apply {
        putString("gclid", gclid)
        putString("screenUrl", screenUrl)
        putString("screenName", screenName)
        putString("dimension20", AdvertisingHelper.getAdsId())

        putString("dimension22", firebaseAnalytics.firebaseInstanceId)
        putString("dimension19", dimension19)
    }

    firebaseAnalytics.logEvent("campaign_details_paid", bundle)
}
