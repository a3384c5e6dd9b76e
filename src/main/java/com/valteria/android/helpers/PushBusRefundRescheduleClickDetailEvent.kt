/*
 * Logs the caller's depart and return click values under an event name the caller chooses. It adds
 * the device id, the customer id and the username and domain taken from the login email.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import app.core.LoginSession
import analytics.FirebaseAnalyticsFactory

suspend fun pushBusRefundRescheduleClickDetailEvent(departClick: String, returnClick: String, eventName: String?) {
    val analytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder.context)
    val bundle = Bundle().apply {
        putString("deviceId", AdvertisingHelper.getAdsId())
        putString("customerId", LoginSession.getSafeId())
        putString("username", LoginSession.getEmailUsername())
        putString("domain", LoginSession.getEmailDomain())
        putString("depart_click", departClick)
        putString("return_click", returnClick)
    }

    // orEmpty turns a null eventName into an empty string, so logEvent is still called rather than
    // skipped.
    analytics.logEvent(eventName.orEmpty(), bundle)
}
