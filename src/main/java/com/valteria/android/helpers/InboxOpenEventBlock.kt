/*
 * Logs an InboxOpen analytics event whose only parameter, Message_id, carries the caller's list of
 * message bundles unchanged.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal fun inboxOpenEventBlock(messages: ArrayList<Bundle>) {
    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putParcelableArrayList("Message_id", messages)
    firebaseAnalytics.logEvent("InboxOpen", bundle)
}
