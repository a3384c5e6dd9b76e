// Stand-in for firebase-analytics-ktx (com.google.firebase:firebase-analytics-ktx), which no
// registry serves: the `Firebase.analytics` extension over the FirebaseAnalytics stand-in.
// `Firebase` itself comes from firebase-common-ktx, which is served.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The stand-in needs no context (it keeps no state per app), so none is looked up. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
