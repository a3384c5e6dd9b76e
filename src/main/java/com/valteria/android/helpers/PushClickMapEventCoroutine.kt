/*
 * Logs the busLocationWebViewClick Firebase Analytics event, sending the screen name and map click
 * value as given, plus the advertising id and LoginSession.getSafeId() under the customer_id key.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.core.LoginSession

fun pushClickMapEvent(screenName: String, mapClick: String) {

    val firebaseAnalytics = Firebase.analytics

    val bundle = Bundle().apply {
        putString("screenName",screenName)
        putString("deviceId", AdvertisingHelper.getAdsId())
        putString("customer_id", LoginSession.getSafeId())
        putString("map_click", mapClick)
    }
    firebaseAnalytics.logEvent("busLocationWebViewClick", bundle)

}
