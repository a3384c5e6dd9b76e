/*
 * Logs a hotelVideoPlayClick analytics event describing which hotel video was played and from
 * which screen.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal fun videoPlayerEventBlock(
    screenName: String,
    hotelId: String,
    hotelName: String,
    videoUrl: String,
    isVideoError: Boolean
) {
    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putString("screenName", screenName)
    bundle.putString("hotelId", hotelId)
    bundle.putString("hotelName", hotelName)
    bundle.putString("videoUrl", videoUrl)

    // Kept as a boolean, so successful and failed plays share one event name and differ only in
    // this flag.
    bundle.putBoolean("isVideoError", isVideoError)
    firebaseAnalytics.logEvent("hotelVideoPlayClick", bundle)
}
