/*
 * Logs a memberRegister analytics event with the given registration method; register_screenname is
 * always the fixed value "Register".
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun pushRegisterEvent(registerMethod : String) {
    val firebaseAnalytics = Firebase.analytics

    val bundle = Bundle().apply {
        putString("register_screenname","Register")
        putString("register_method",registerMethod)
    }
    firebaseAnalytics.logEvent("memberRegister", bundle)
}
