/*
 * Logs a shareHotel analytics event recording which screen the share started from and which
 * channel the caller reports, under shareHotel-prefixed keys.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal fun shareApplicationEventBlock(screen: String, channel: String) {
    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putString("shareHotelScreen", screen)
    bundle.putString("shareHotelChannel", channel)
    firebaseAnalytics.logEvent("shareHotel", bundle)
}
