/*
 * Logs the user's answer to a warning popup under an event name chosen by the caller, adding the
 * session customer id, username, domain and advertising id.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.core.LoginSession

fun pushPopupWarningEvent(isConfirm: String, eventName: String?) {

    val firebaseAnalytics = Firebase.analytics

    val bundle = Bundle().apply {
        putString("is_confirm",isConfirm)
        putString("customerId", LoginSession.getSafeId())
        putString("username", LoginSession.getEmailUsername())
        putString("domain", LoginSession.getEmailDomain())
        putString("deviceId", AdvertisingHelper.getAdsId())
    }
    // A null eventName is replaced by an empty string before logging.
    firebaseAnalytics.logEvent(eventName?:"", bundle)
}
