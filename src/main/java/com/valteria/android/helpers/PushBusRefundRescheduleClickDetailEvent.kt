package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import app.core.LoginSession
import analytics.FirebaseAnalyticsFactory

/**
 * The caller chooses the event name. A null eventName is logged as an empty name rather than
 * failing here.
 */
suspend fun pushBusRefundRescheduleClickDetailEvent(departClick: String, returnClick: String, eventName: String?) {
    val analytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder.context)
    val bundle = Bundle().apply {
        putString("deviceId", AdvertisingHelper.getAdsId())
        putString("customerId", LoginSession.safeId)
        putString("username", LoginSession.emailUsername)
        putString("domain", LoginSession.emailDomain)
        putString("depart_click", departClick)
        putString("return_click", returnClick)
    }

    analytics.logEvent(eventName.orEmpty(), bundle)
}
