/*
 * Logs a "busRefundClick" event that takes no parameters. Its bundle holds only the device id and
 * the customer id, so the event name alone carries the meaning.
 */
package com.valteria.android.helpers

import android.os.Bundle
import app.firebase.AppContextHolder
import app.core.LoginSession
import analytics.FirebaseAnalyticsFactory

suspend fun pushBusRefundClick() {
    val analytics = FirebaseAnalyticsFactory.getAnalytics(AppContextHolder.context)
    val bundle = Bundle()
    bundle.putString("deviceId", AdvertisingHelper.getAdsId())
    bundle.putString("customer_id", LoginSession.getSafeId())
    analytics.logEvent("busRefundClick", bundle)
}
