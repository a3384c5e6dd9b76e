package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.core.LoginSession

/**
 * Logs HotelPaymentError with the screen, session identity fields and error case; only the screen
 * goes through AnalyticsTracker first.
 */
internal fun paymentErrorEventBlock(screen: String, pErrorCase: String) {
    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putString("screenName", AnalyticsTracker.getTruncatedValue(screen))
    bundle.putString("customerId", LoginSession.getSafeId())
    bundle.putString("username", LoginSession.getEmailUsername())
    bundle.putString("domain", LoginSession.getEmailDomain())
    // The error case is sent exactly as the caller passed it.
    bundle.putString("case", pErrorCase)
    firebaseAnalytics.logEvent("HotelPaymentError", bundle)
}
