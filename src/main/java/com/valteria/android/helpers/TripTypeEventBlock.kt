/*
 * Logs a triptype analytics event carrying a single integer parameter, and the caller picks both
 * its key and its value.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal fun tripTypeEventBlock(key: String, value: Int) {
    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putInt(key, value)
    firebaseAnalytics.logEvent("triptype", bundle)
}
