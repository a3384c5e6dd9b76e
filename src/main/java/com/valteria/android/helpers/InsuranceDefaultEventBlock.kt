/*
 * Logs a FlightInsurance analytics event for the auto-buy insurance case, tagged with the screen
 * and a caller-supplied result, while the type parameter is fixed.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal fun insuranceDefaultEventBlock(screenName: String, eventResult: String) {
    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putString("screenName", screenName)
    bundle.putString("type", "Auto-buy insurance")
    bundle.putString("result", eventResult)

    firebaseAnalytics.logEvent("FlightInsurance", bundle)
}
