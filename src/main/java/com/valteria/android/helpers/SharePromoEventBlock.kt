/*
 * Logs a sharePromo analytics event with a promo share's screen and channel, under keys separate
 * from the hotel share event.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal fun sharePromoEventBlock(screen: String, channel: String) {
    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putString("sharePromoScreen", screen)
    bundle.putString("sharePromoChannel", channel)
    firebaseAnalytics.logEvent("sharePromo", bundle)
}
